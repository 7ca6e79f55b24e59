/*
 * Fetches commission types from ConnectCollectionStatementRepository and returns them as
 * Result.Success holding a CollectionParametersResponse, or Result.Failure holding a message.
 * Default keeps no state besides the injected repository.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository

interface GetCommissionTypesUseCase {

    suspend fun execute(): Result

    class Default constructor(
        private val repository: ConnectCollectionStatementRepository
    ) : GetCommissionTypesUseCase {

        override suspend fun execute(): Result {
            return try {

                val remoteData = repository.getCommissionTypes()
                Result.Success(remoteData)

            } catch (exception: ConnectCollectionStatementRepository.UnsuccessfulFetchException) {
                // Failure.message is never null: a null exception message is replaced by
                // toString(), which for a plain Throwable gives its class name.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: CollectionParametersResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
