/*
 * Submits a card release application through OpenCardRepository and turns the outcome into a
 * Result, so callers can branch on success or failure instead of catching exceptions.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.AddingCardResponse
import kz.landavo.cards.data.repository.OpenCardRepository

interface AddCardReleaseApplicationUseCase {

    suspend fun execute(
        currency: String, cliCode: String, iin: String, client: String, cardAccount: String
    ): Result

    /**
     * Failure carries only a message, not the original exception.
     */
    sealed class Result {
        class Success(val data: AddingCardResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: OpenCardRepository
    ) : AddCardReleaseApplicationUseCase {

        override suspend fun execute(
            currency: String,
            cliCode: String,
            iin: String,
            client: String,
            cardAccount: String,
        ): Result {
            // Any Throwable from the repository is caught. When it has no message, its toString,
            // which includes the class name, becomes the failure text.
            return try {
                val data = repository.addCardReleaseApplication(
                    currency, cliCode, iin, client, cardAccount
                )
                Result.Success(data)
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
