/*
 * Sends a card state change through SettingsRepository.setCardState and returns the outcome as a
 * Result. Errors thrown by the repository are caught here and do not reach the caller.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.SettingsRepository

interface SetCardStateUseCase {

    /**
     * Callers may leave out reason; the override inherits this default because a Kotlin override
     * cannot declare its own.
     */
    suspend fun execute(idn: String, action: String, reason: String = ""): Result

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default @Inject constructor(
        private val repository: SettingsRepository
    ): SetCardStateUseCase {

        override suspend fun execute(idn: String, action: String, reason: String): Result = try {
            Result.Success(repository.setCardState(idn, action, reason))
        } catch (e: CardsRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
