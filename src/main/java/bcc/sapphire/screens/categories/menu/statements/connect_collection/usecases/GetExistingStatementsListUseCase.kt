/*
 * Fetches the existing statements for a given id through one suspend repository call and wraps the
 * outcome in a sealed Result: Success holds the open-collection response, Failure a readable
 * message.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.GetOpenCollectionResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.MyStatementConnectCollectionRepository

interface GetExistingStatementsListUseCase {

    suspend fun execute(id: Int): Result

    class Default(
        private val repository: MyStatementConnectCollectionRepository
    ) : GetExistingStatementsListUseCase {
        override suspend fun execute(id: Int): Result {
            return try {
                // The id is passed through unchanged, with no range check here, so any Int reaches
                // the repository.
                Result.Success(repository.getExistingStatementsList(id))
            } catch (e: MyStatementConnectCollectionRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Any other throwable also becomes a Failure.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: GetOpenCollectionResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
