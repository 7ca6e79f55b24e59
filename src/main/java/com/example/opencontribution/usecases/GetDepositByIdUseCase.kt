/*
 * Loads the statement details for one deposit id from the repository and returns them as a sealed
 * Result, reporting any thrown error as a Failure.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.StatementDetailsListResponse

internal interface GetDepositByIdUseCase {

    /**
     * isEntrepreneur defaults to an empty value, which the override inherits and forwards to the
     * repository unchanged.
     */
    suspend fun execute(
        id: Int,
        isEntrepreneur: String = ""
    ): Result

    sealed class Result{
        class Success(val statement: StatementDetailsListResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ): GetDepositByIdUseCase {
        override suspend fun execute(id: Int, isEntrepreneur: String): Result {
            return try {
                val depositPercent = repository.getDepositTypeStatement(id = id, isEntrepreneur = isEntrepreneur)
                Result.Success(depositPercent)
            } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
                // toString() supplies text for an exception that has no message, starting with its
                // class name, so the Failure always says something.
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
