/*
 * Asks the repository to request an SMS code and reports the outcome as a sealed Result rather
 * than throwing; execute takes no arguments.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface RequestSmsUseCase {
    suspend fun execute(): Result

    class Default(private val repository: MyStatementConnectCollectionRepository) : RequestSmsUseCase {
        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.requestSmsCode())
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        /**
         * Success wraps the repository's BaseResponse as is: this class inspects none of its
         * fields and leaves any status checks to the repository or the caller.
         */
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
