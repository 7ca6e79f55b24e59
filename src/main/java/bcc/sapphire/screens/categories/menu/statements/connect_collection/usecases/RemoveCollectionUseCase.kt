/*
 * Removes a collection for a payment id through the repository, and Default turns the response
 * into Success and any thrown error into Failure, so execute hands both outcomes back as its
 * return value.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface RemoveCollectionUseCase {
    suspend fun execute(paymentId: Int): Result

    class Default(private val repository: MyStatementConnectCollectionRepository) :
        RemoveCollectionUseCase {
        override suspend fun execute(paymentId: Int): Result {
            return try {
                Result.Success(repository.removeCollection(paymentId))
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Any other Throwable ends in the same Failure shape as
                // UnsuccessfulFetchException, so callers cannot tell the two cases apart.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
