/*
 * Fetches the deposit accounts for one currency from the repository and wraps the outcome in a
 * sealed Result. Any throwable becomes a Failure that carries a message.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DepositAccountsResponse

interface GetAccountsUseCase {

    suspend fun execute(
        currency: String
    ): Result

    sealed class Result{
        class Success(val depositAccounts: DepositAccountsResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ): GetAccountsUseCase {

        override suspend fun execute(currency: String): Result {
            return try {
                val depositAccounts = repository.getAccounts(currency = currency)
                Result.Success(depositAccounts)
            } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }

    }
}
