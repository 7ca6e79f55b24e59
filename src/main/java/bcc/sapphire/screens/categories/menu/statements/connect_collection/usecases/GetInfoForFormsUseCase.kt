/*
 * Loads the user data used to fill forms with one suspend repository call, and maps it to a sealed
 * Result whose Success holds the response and whose Failure holds a message.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.UserDataResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository

interface GetInfoForFormsUseCase {

    suspend fun execute(): Result

    class Default(
        private val repository: ConnectCollectionStatementRepository
    ) : GetInfoForFormsUseCase {
        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.getUserData())
            } catch (e: ConnectCollectionStatementRepository.UnsuccessfulFetchException) {
                // Repository fetch failures and any other throwable produce the same Failure, with
                // toString as the fallback for a null message.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: UserDataResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
