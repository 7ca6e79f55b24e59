/*
 * Fetches the CVV for an idn through the cards repository and returns it as Success, or as Failure
 * when the fetch fails with the repository's unsuccessful-fetch exception.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.repository.CardsRepository

interface GetCvvUseCase {
    suspend fun execute(idn: String): Result

    sealed class Result {
        class Success(val data: CvvResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ): GetCvvUseCase {
        override suspend fun execute(idn: String): Result {
            return try {
                // Other exception types are not caught here and reach whoever calls execute.
                Result.Success(repository.getCvv(idn))
            } catch (e: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
