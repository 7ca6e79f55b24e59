/*
 * Downloads a file through FileRepository and returns it with its content type as a Success, or an
 * error message as a Failure.
 */
package kz.landavo.account.reservation.usecases

import java.io.File
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.FileRepository

interface DownloadFileUseCase {

    sealed class Result {
        class Success(val file: File, val contentType: String) : Result()
        class Failure(val message: String) : Result()
    }

    suspend fun execute(filePk: Int, path: String): Result

    class Default(
        private val repository: FileRepository
    ) : DownloadFileUseCase {

        /**
         * Only UnsuccessfulFetchException is turned into a Failure, so any other exception from
         * downloadFile passes straight out of execute.
         */
        override suspend fun execute(filePk: Int, path: String): Result {
            return try {
                // Splits the repository's result into the file and its content type, in that
                // order.
                val (file, contentType) = repository.downloadFile(filePk, path)
                Result.Success(file, contentType)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
