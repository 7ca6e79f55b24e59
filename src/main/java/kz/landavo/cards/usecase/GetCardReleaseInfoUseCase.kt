/*
 * Fetches card release info from the open-card repository and turns it into a Success or Failure
 * result. Both a reported unsuccessful status and any thrown error become Failure, so execute does
 * not throw.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.CardReleaseInfo
import kz.landavo.cards.data.repository.OpenCardRepository

interface GetCardReleaseInfoUseCase {
    suspend fun execute(): Result

    sealed class Result {
        class Success(val data: CardReleaseInfo) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: OpenCardRepository
    ): GetCardReleaseInfoUseCase {
        override suspend fun execute(): Result {
            return try {
                val info = repository.getCardReleaseInfo()
                // The repository call can return normally yet still report failure; only this flag
                // picks the branch.
                val isSuccessful = info.cardAccountsStatus.success
                if (isSuccessful)
                    Result.Success(info)
                else
                    Result.Failure(info.cardAccountsStatus.reason)
            } catch (e: Throwable) {
                // When the throwable has no message, its toString is used, so the Failure text is
                // never null.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
