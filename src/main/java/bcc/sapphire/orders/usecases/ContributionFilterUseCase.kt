/*
 * Loads the account list for the filters and flattens it. On success, the current, card and
 * deposit accounts are merged into current in that order, so callers that read only current see
 * every account. An unsuccessful response becomes Failure with its reason, and thrown errors are
 * returned as Failure as well.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.entity.Accounts
import bcc.sapphire.orders.entity.AccountsResponse
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.utlis.handleResponseError

/**
 * Получение списка счетов для фильтров.
 */
interface ContributionFilterUseCase {
    suspend fun execute(): Result

    sealed class Result {
        class Success(val data: AccountsResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(private val repository: OrderingRepository) : ContributionFilterUseCase {
        override suspend fun execute(): Result {
            try {
                val result = repository.getAccounts()
                return if (result.success) {
                    // Текущие, карточные и депозитные счета объединяются в общий список current
                    val allCards = mutableListOf<Accounts>()
                    allCards.addAll(result.current)
                    allCards.addAll(result.card)
                    allCards.addAll(result.deposit)
                    // The response object is changed in place, and its card and deposit lists are
                    // left as they were.
                    result.current = allCards
                    Result.Success(result)
                } else {
                    Result.Failure(result.reason)
                }
            } catch (e: OrderingRepository.UnsuccessfulFetchException) {
                // A fetch exception without a message falls back to its toString().
                return Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                return Result.Failure(handleResponseError(e))
            }
        }
    }
}
