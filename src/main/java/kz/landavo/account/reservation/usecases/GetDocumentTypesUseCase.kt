/*
 * Fetches document types for an application type from the reservation repository and returns
 * Success with the response, or Failure with the exception's message.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.DocFileResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface GetDocumentTypesUseCase {

    /**
     * Callers that omit appType send the private APP_TYPE constant, and the override in Default
     * inherits this default.
     */
    suspend fun execute(
        appType: String = APP_TYPE
    ): Result

    sealed class Result {
        class Success(val data: DocFileResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: AccountReservationRepository
    ) : GetDocumentTypesUseCase {

        override suspend fun execute(appType: String) = try {
            Result.Success(repository.getDocumentTypes(appType))
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}

private const val APP_TYPE = "30"
