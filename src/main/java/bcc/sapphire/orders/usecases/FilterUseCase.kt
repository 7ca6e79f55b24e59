/*
 * Fetches accounts from the repository, keeps only those flagged for view and wraps the outcome in
 * a sealed Success or Failure result. Default merges the matching current, card and deposit
 * accounts, in that order, into the current list and returns the same response object, while card
 * and deposit keep their full lists.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.entity.Accounts
import bcc.sapphire.orders.entity.AccountsResponse
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.utlis.handleResponseError

interface FilterUseCase {
    suspend fun execute(): Result


    sealed class Result {
        class Success(val data: AccountsResponse) : Result()

        class Failure(val message: String) : Result()
    }

    class Default(private val repository: OrderingRepository) : FilterUseCase {
        private val FOR_VIEW = 1
        override suspend fun execute(): Result {
            try {
                val response = repository.getAccounts()
                if (response.success) {
                    val list = ArrayList<Accounts>()
                    list.addAll(response.current.filter { it.forView == FOR_VIEW })
                    list.addAll(response.card.filter { it.forView == FOR_VIEW })
                    list.addAll(response.deposit.filter { it.forView == FOR_VIEW })
                    // Replaces current with the merged list, so callers reading only current see
                    // all three kinds; any account whose forView is not 1 is dropped.
                    response.current=list
                    return Result.Success(response)
                } else {
                    return Result.Failure(response.reason)
                }
            } catch (error: OrderingRepository.UnsuccessfulFetchException) {
                return Result.Failure(error.message ?: error.toString())
            } catch (error: Throwable) {
                return Result.Failure(handleResponseError(error))
            }
        }
    }


}
