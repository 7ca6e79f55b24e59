/*
 * Deletes a stored file by its integer key through the file repository. The returned BaseResponse
 * is wrapped in Success, and any thrown error becomes Failure carrying the exception's message.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.FileRepository

interface RemoveFileUseCase {

    suspend fun execute(pk: Int): Result

    class Default(private val repository: FileRepository): RemoveFileUseCase {

        /**
         * pk is passed to the repository unchanged. A null exception message falls back to
         * toString(), so the Failure text is never null.
         */
        override suspend fun execute(pk: Int): Result = try {
            Result.Success(repository.removeFile(pk))
        } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }

    }

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String) : Result()
    }

}
