/*
 * Requests an SMS for a verification type and phone through the repository and folds the outcome
 * into a sealed Result, so callers branch on Success or Failure instead of catching exceptions.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.repository.AccountReservationRepository

interface RequestSmsUseCase {

    suspend fun execute(
        verifyType: String,
        phone: String
    ): Result

    class Default(
        private val repository: AccountReservationRepository
    ) : RequestSmsUseCase {

        override suspend fun execute(verifyType: String, phone: String): Result {
            return try {
                repository.requestSms(
                    verifyType = verifyType,
                    phone = phone
                )
                Result.Success
            } catch (exception: AccountReservationRepository.UnsuccessfulFetchException) {
                // A null message falls back to toString(), so Failure always carries non-null text
                // for display.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }

    }

    sealed class Result {

        object Success : Result()

        class Failure(val message: String) : Result()

    }

}
