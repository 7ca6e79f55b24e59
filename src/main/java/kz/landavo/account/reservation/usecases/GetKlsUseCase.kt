/*
 * Fetches Kls entries for a loan type and client flag and returns the response's loanParamList as
 * Success, or Failure on any exception.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.Kls
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface GetKlsUseCase {

    suspend fun execute(
        loanType: String,
        newClient: String,
    ): Result

    sealed class Result {
        class Success(val kls: List<Kls>) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: AccountReservationRepository
    ) : GetKlsUseCase {

        override suspend fun execute(
            loanType: String,
            newClient: String,
        ) = try {
            val response = repository.getKls(loanType, newClient)
            Result.Success(response.loanParamList)
        } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
