/*
 * Asks the repository to send files to the dossier, with no arguments, and returns its
 * AccountActivatedResponse inside a sealed Result, turning any thrown error into a Failure that
 * carries text.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.AccountActivatedResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface SendFilesToDossierUseCase {

    suspend fun execute(): Result

    class Default(
        private val repository: AccountReservationRepository
    ) : SendFilesToDossierUseCase {

        override suspend fun execute(): Result {
            return try {
                val response = repository.sendFilesToDossier()
                Result.Success(response)
            } catch (exception: AccountReservationRepository.UnsuccessfulFetchException) {
                // With a null message, Throwable.toString() yields the class name, so the Failure
                // text is never null.
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }

    }

    sealed class Result {

        class Success(val data: AccountActivatedResponse) : Result()

        class Failure(val message: String) : Result()

    }

}
