/*
 * Fetches Touch ID info from the open-card repository and wraps it in a Success or Failure result.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.TouchIdInfoResponse
import kz.landavo.cards.data.repository.CardsRepository
import kz.landavo.cards.data.repository.OpenCardRepository

interface GetTouchIdInfoUseCase {

   suspend fun execute(): Result

   class Default @Inject constructor(
      private val repository: OpenCardRepository,
   ): GetTouchIdInfoUseCase {
      override suspend fun execute(): Result = try {
         Result.Success(repository.getTouchIdResponse())
      } catch (e: CardsRepository.UnsuccessfulFetchException) {
         Result.Failure(e.message ?: e.toString())
      }
   }

   sealed class Result {
      class Success(val data: TouchIdInfoResponse) : Result()
      class Failure(val message: String) : Result()
   }
}
