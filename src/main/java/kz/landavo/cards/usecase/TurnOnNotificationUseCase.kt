/*
 * Turns on one notification type for an account through SettingsRepository and returns a sealed
 * Result, so callers branch on Success with the BaseResponse or on Failure with a message.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface TurnOnNotificationUseCase {

    /**
     * Executes use case and returns result as Success or Failure
     */
    suspend fun execute(account: String, type: String): Result

    /**
     * Result of use case with Success or Failure states
     */
    sealed class Result {
        class Success(val data: BaseResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ) : TurnOnNotificationUseCase {

        /**
         * Suspends during the repository call, and any Throwable it raises, not only
         * UnsuccessfulFetchException, is caught and returned as Failure.
         */
        override suspend fun execute(account: String, type: String): Result {
            return try {
                val data = repository.turnOnNotification(account, type)
                Result.Success(data)
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                // Uses the same message rule as the catch above: the exception's message if
                // present, otherwise toString.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
