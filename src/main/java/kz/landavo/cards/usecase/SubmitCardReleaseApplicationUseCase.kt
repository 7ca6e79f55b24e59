/*
 * Submits a card release application by id, together with otpValue, through OpenCardRepository. It
 * returns Success with the response, or Failure with the error text.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.repository.OpenCardRepository

interface SubmitCardReleaseApplicationUseCase {

    suspend fun execute(id: Int, otpValue: String): Result

    sealed class Result {
        class Success(val data: BaseResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default @Inject constructor(
        private val repository: OpenCardRepository
    ): SubmitCardReleaseApplicationUseCase {

        override suspend fun execute(id: Int, otpValue: String): Result = try {
            Result.Success(repository.submitCardReleaseApplication(id, otpValue))
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }
    }
}
