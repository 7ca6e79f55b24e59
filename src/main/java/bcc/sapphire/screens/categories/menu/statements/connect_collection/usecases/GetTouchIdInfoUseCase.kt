/*
 * Requests the touch ID information through one suspend repository call and converts the outcome
 * into a sealed Result: Success with the response, or Failure with a message.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.TouchIdInfoResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface GetTouchIdInfoUseCase {

    suspend fun execute(): Result

    class Default(
        private val repository: MyStatementConnectCollectionRepository
    ) : GetTouchIdInfoUseCase {
        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.getTouchIdRequest())
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Anything thrown besides the repository's own fetch exception is also caught
                // here, so execute never lets a throwable escape.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: TouchIdInfoResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
