/*
 * Passes the user secret string straight from the cards repository with no wrapping, so repository
 * exceptions reach the caller.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.repository.CardsRepository

interface GetUserSecretUseCase {

   suspend fun execute(): String

   class Default @Inject constructor(private val repository: CardsRepository) : GetUserSecretUseCase {
      override suspend fun execute(): String = repository.getUserSecret()
   }
}
