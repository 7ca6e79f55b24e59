/*
 * Passes a monthly notification action to SettingsRepository.setMonthlyNotification. It returns
 * Success with the response, or Failure with the error text.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface SetMonthlyNotificationUseCase {

    suspend fun execute(action: String): Result

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ): SetMonthlyNotificationUseCase {

        override suspend fun execute(action: String): Result = try {
            Result.Success(repository.setMonthlyNotification(action))
        } catch (e: CardsRepository.UnsuccessfulFetchException) {
            // Both catch branches build the same Failure, so a repository fetch exception and any
            // other throwable reach the caller in the same form.
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
