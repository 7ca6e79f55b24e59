/*
 * Turns dynamic CVV back on for the card named by an IdnHolder via SettingsRepository, and reports
 * the outcome as a sealed Result holding either the CvvResponse or an error message.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.entity.IdnHolder
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface TurnOnDynamicCvvUseCase {

    /**
     * Executes use case and returns result as Success or Failure
     */
    suspend fun execute(idnHolder: IdnHolder): Result

    /**
     * Result of use case with Success or Failure states
     */
    sealed class Result {
        class Success(val data: CvvResponse) : Result()
        /**
         * Holds only text, so the exception type and stack trace are lost once a failure is
         * wrapped.
         */
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ) : TurnOnDynamicCvvUseCase {

        override suspend fun execute(idnHolder: IdnHolder): Result {
            return try {
                val data = repository.turnOnDynamicCvv(idnHolder)
                Result.Success(data)
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                // For example, an exception built with no message produces a Failure whose message
                // is its fully qualified class name.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
