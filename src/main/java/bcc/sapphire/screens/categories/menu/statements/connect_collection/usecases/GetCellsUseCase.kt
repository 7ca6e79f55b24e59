/*
 * Loads cell data from MyStatementConnectCollectionRepository with no input and wraps it as
 * Result.Success carrying a CellsResponse, or Result.Failure carrying a message. Default takes the
 * repository as a constructor argument and holds no other state.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CellsResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface GetCellsUseCase {

    suspend fun execute(): Result

    class Default constructor(
        private val repository: MyStatementConnectCollectionRepository
    ) : GetCellsUseCase {

        override suspend fun execute(): Result {
            return try {

                val remoteData = repository.getCells()
                Result.Success(remoteData)

            } catch (exception: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                // Every thrown exception is caught, so callers only ever see Failure; the message
                // falls back to toString() when the exception has none.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }


    sealed class Result {
        class Success(val data: CellsResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
