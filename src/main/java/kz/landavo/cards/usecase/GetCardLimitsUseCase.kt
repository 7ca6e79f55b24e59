/*
 * Loads the limits for the card identified by idn from CardsRepository and returns them, or an
 * error message, as a Result instead of throwing.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.CardLimitsResponse
import kz.landavo.cards.data.repository.CardsRepository

interface GetCardLimitsUseCase {

    suspend fun execute(idn: String): Result

    sealed class Result {
        class Success(val data: CardLimitsResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ) : GetCardLimitsUseCase {

        override suspend fun execute(idn: String): Result {
            return try {
                val data = repository.getCardLimits(idn)
                Result.Success(data)
            } catch (exception: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }
}
