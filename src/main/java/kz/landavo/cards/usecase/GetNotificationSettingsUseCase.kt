/*
 * Reads notification settings for an account from the settings repository and reports them as
 * Success, or as Failure carrying the error text.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.NotificationSettingsResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface GetNotificationSettingsUseCase {
    suspend fun execute(account: String): Result

    sealed class Result {
        class Success(val data: NotificationSettingsResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ): GetNotificationSettingsUseCase {
        override suspend fun execute(account: String): Result {
            return try {
                // Only CardsRepository.UnsuccessfulFetchException is turned into Failure. Any
                // other exception from getNotificationSettings propagates out of execute.
                Result.Success(repository.getNotificationSettings(account))
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                // Uses toString when the message is null, so Failure always has text.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
