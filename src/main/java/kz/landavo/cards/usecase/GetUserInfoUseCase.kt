/*
 * Turns a boolean flag into "1" or "0", fetches the user's menu info from the cards repository
 * with that string, and returns Success with the response or Failure with a message.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.MenuResponse
import kz.landavo.cards.data.repository.CardsRepository

private const val SECRET_IS_NOT_PRESENT = "0"
private const val SECRET_IS_PRESENT = "1"

interface GetUserInfoUseCase {

   suspend fun execute(isSecretPresent: Boolean): Result

   class Default @Inject constructor(
      private val repository: CardsRepository,
   ) : GetUserInfoUseCase {
      override suspend fun execute(isSecretPresent: Boolean): Result {
         // For example, execute(false) calls getUserInfo("0").
         val secret = if (isSecretPresent) {
            SECRET_IS_PRESENT
         } else {
            SECRET_IS_NOT_PRESENT
         }
         return try {
            Result.Success(repository.getUserInfo(secret))
         } catch (e: CardsRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
         } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
         }
      }
   }

   sealed class Result {
      class Success(val data: MenuResponse) : Result()
      class Failure(val message: String) : Result()
   }
}
