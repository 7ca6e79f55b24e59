/*
 * Fetches the agreement types list through one suspend repository call and wraps the outcome in a
 * sealed Result, so the caller handles Success data or a Failure message without exceptions.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases

import bcc.sapphire.screens.categories.menu.statements.connect_collection.entity.CollectionParametersResponse
import bcc.sapphire.screens.categories.menu.statements.connect_collection.repository.ConnectCollectionStatementRepository

interface GetServicesTypesUseCase {

    suspend fun execute(): Result

    class Default(
        private val repository: ConnectCollectionStatementRepository
    ) : GetServicesTypesUseCase {
        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.getAgreementsTypes())
            } catch (e: ConnectCollectionStatementRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }

    sealed class Result {
        /**
         * This uses the same response type as the divisions list, so both lists arrive in the same
         * shape.
         */
        class Success(val data: CollectionParametersResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
