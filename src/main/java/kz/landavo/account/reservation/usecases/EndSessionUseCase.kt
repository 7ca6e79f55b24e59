/*
 * Ends the current user session through UserRepository and returns the server's BaseResponse as a
 * Success, or the error text as a Failure.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.UserRepository

interface EndSessionUseCase {

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }

    suspend fun execute(): Result

    class Default(
        private val repository: UserRepository
    ) : EndSessionUseCase {

        /**
         * No session data is passed in, so execute depends entirely on repository.endSession.
         */
        override suspend fun execute(): Result {
            return try {
                val response = repository.endSession()
                Result.Success(response)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Because this catch comes after the specific one, every other error also becomes
                // a Failure and execute itself does not throw.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
