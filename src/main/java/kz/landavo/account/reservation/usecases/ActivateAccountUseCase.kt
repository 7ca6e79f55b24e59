/*
 * Calls the repository to activate an account with an SMS code and turns the outcome into a Result
 * instead of an exception. Default is the only implementation, and it passes the account number
 * and code through unchanged.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface ActivateAccountUseCase {

    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }

    suspend fun execute(accountNumber: String, smsCode: String): Result

    class Default(
        private val repository: AccountReservationRepository
    ) : ActivateAccountUseCase {

        override suspend fun execute(accountNumber: String, smsCode: String): Result {
            return try {
                val response = repository.activateAccount(accountNumber, smsCode)
                Result.Success(response)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                // The message falls back to toString when it is null, so Failure always carries
                // some text.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Any other throwable becomes a Failure the same way, so execute does not throw to
                // its caller.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
