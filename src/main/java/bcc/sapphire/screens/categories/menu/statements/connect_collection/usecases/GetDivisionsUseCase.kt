/*
 * Loads the divisions list through one suspend repository call and turns the outcome into a sealed
 * Result, so callers branch on Success or Failure instead of catching exceptions.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository

interface GetDivisionsUseCase {

    suspend fun execute(): Result

    class Default(
        private val repository: ConnectCollectionStatementRepository
    ) : GetDivisionsUseCase {
        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.getDivisionsList())
            } catch (e: ConnectCollectionStatementRepository.UnsuccessfulFetchException) {
                // A null message falls back to toString, which then gives the exception class
                // name, so Failure always carries text.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        class Success(val data: CollectionParametersResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
