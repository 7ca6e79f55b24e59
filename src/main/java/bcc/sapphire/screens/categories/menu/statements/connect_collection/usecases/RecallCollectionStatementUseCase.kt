/*
 * Recalls a collection statement for a payment id through the repository and returns the outcome
 * as a sealed Result, so callers branch on Success or Failure instead of catching exceptions.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface RecallCollectionStatementUseCase {
    suspend fun execute(paymentId: Int): Result

    class Default(private val repository: MyStatementConnectCollectionRepository) :
        RecallCollectionStatementUseCase {
        override suspend fun execute(paymentId: Int): Result {
            return try {
                Result.Success(repository.recallCollection(paymentId))
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                // A null message falls back to toString(), which still names the exception class,
                // so Failure always has text to show.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
