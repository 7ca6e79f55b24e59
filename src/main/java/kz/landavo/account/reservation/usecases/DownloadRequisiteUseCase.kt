/*
 * Gets the requisite file for an account through FileRepository and wraps it in a Success, or
 * wraps the message of an UnsuccessfulFetchException in a Failure.
 */
package kz.landavo.account.reservation.usecases

import java.io.File
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.FileRepository

interface DownloadRequisiteUseCase {

    sealed class Result {
        class Success(val data: File) : Result()
        class Failure(val message: String) : Result()
    }

    suspend fun execute(account: String, path: String): Result

    class Default(
        private val repository: FileRepository
    ) : DownloadRequisiteUseCase {

        override suspend fun execute(account: String, path: String): Result {
            return try {
                val file = repository.getRequisite(account, path)
                Result.Success(file)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                // Falls back to toString when the message is null; exceptions of other types are
                // not caught and reach the caller.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
