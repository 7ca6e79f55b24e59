/*
 * Looks up card requisites for an idn through the cards repository and wraps the outcome in a
 * Success or Failure result.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.CardRequisitesResponse
import kz.landavo.cards.data.repository.CardsRepository

interface GetCardRequisitesUseCase {
    suspend fun execute(idn: String): Result

    sealed class Result {
        class Success(val data: CardRequisitesResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ): GetCardRequisitesUseCase {
        override suspend fun execute(idn: String): Result {
            return try {
                // Only CardsRepository.UnsuccessfulFetchException becomes Failure, using its
                // message or its toString when the message is null. Any other exception propagates
                // to the caller.
                Result.Success(repository.getCardRequisites(idn))
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
