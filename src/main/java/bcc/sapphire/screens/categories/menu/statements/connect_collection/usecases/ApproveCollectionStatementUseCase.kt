/*
 * Approves collection statements by ids through MyStatementConnectCollectionRepository and wraps
 * the outcome in a Result, so callers branch on Success or Failure rather than catching
 * exceptions.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface ApproveCollectionStatementUseCase {

    suspend fun execute(ids: String): Result

    class Default constructor(
        private val repository: MyStatementConnectCollectionRepository
    ) : ApproveCollectionStatementUseCase {

        override suspend fun execute(ids: String): Result {
            return try {

                val remoteData = repository.approveCollection(ids)
                Result.Success(remoteData)

            } catch (exception: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                // The repository's own failure type and any other throwable both end up as
                // Failure, and the message falls back to toString() when the exception has none,
                // so Failure.message is never null.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }


    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
