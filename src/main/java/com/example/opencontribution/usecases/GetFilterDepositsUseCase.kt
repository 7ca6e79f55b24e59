/*
 * Retrieves the list from the repository's getAllDeposits and wraps it in a Success or Failure
 * Result.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.AllDepositsListResponse

interface GetFilterDepositsUseCase {

    suspend fun execute(): Result

    sealed class Result() {
        class Success(val filter: AllDepositsListResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ) : GetFilterDepositsUseCase {

        override suspend fun execute(): Result {
            return try {
                val filter = repository.getAllDeposits()
                Result.Success(filter)
            } catch (error: Throwable) {
                // Unlike the other use cases here, a missing message becomes an empty string
                // rather than toString(), so Failure.message can be blank.
                val message = error.message ?: ""
                Result.Failure(message)
            }
        }
    }
}
