/*
 * Submits an account reservation request with an SMS code through the repository and wraps either
 * the returned BaseResponse or any thrown error into a sealed Result, so no exception reaches
 * callers from this call.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.AccountReservationRequest
import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface ReserveAccountUseCase {

    suspend fun execute(
        request: AccountReservationRequest,
        smsCode: String
    ): Result

    class Default(
        private val repository: AccountReservationRepository
    ) : ReserveAccountUseCase {

        override suspend fun execute(
            request: AccountReservationRequest,
            smsCode: String
        ): Result {
            return try {
                val response = repository.reserveAccount(
                    request = request,
                    smsCode = smsCode
                )
                Result.Success(response)
            } catch (exception: AccountReservationRepository.UnsuccessfulFetchException) {
                // Repository fetch failures and every other throwable both end up as Failure; the
                // text is the exception message, or its toString() when the message is null.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }

    }

    sealed class Result {

        class Success(val data: BaseResponse) : Result()

        class Failure(val message: String) : Result()

    }

}
