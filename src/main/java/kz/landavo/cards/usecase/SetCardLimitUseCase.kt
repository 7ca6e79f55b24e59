/*
 * Applies a card limit and reports the outcome as a Result. The Default implementation passes its
 * five arguments unchanged to CardsRepository.setCardLimit and wraps the returned BaseResponse in
 * Success. Any error thrown by the repository becomes a Failure holding its text.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.CardsRepository

interface SetCardLimitUseCase {

    suspend fun execute(limitType: String, fromDate: String, toDate: String, idn: String, amount: Int): Result

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ): SetCardLimitUseCase {

        override suspend fun execute(limitType: String, fromDate: String, toDate: String, idn: String, amount: Int): Result = try {
            Result.Success(repository.setCardLimit(limitType, fromDate, toDate, idn, amount))
        } catch (e: CardsRepository.UnsuccessfulFetchException) {
            // Falls back to toString when the exception has no message, so Failure always holds a
            // non-null string.
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
