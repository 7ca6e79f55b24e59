/*
 * Requests the deposit statements overview for the given entrepreneur flag and returns it as
 * Success, or returns the error's message as Failure.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DepositStatementsInfoResponse

interface GetDepositsUseCase {
    /**
     * Callers that omit isEntrepreneur get this interface default, which the override in Default
     * inherits.
     */
    suspend fun execute(isEntrepreneur: String = ""): Result

    sealed class Result {
        class Success(val depositInfo: DepositStatementsInfoResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ) : GetDepositsUseCase {

        override suspend fun execute(isEntrepreneur: String): Result {
            return try {
                val info = repository.getDeposits(isEntrepreneur)
                Result.Success(info)
            } catch (error: OpenContributionRepository.UnsuccesfulFetchException) {
                val errorMessage = error.message ?: error.toString()
                Result.Failure(errorMessage)
            } catch (error: Throwable) {
                val message = error.message ?: error.toString()
                Result.Failure(message)
            }
        }
    }
}
