/*
 * Runs a revenue calculation through the repository and reports the outcome as a sealed Result, so
 * callers branch on Success or Failure instead of catching exceptions.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse

interface CalculateRevenueUseCase {

    suspend fun execute(
        request: Request
    ): Result

    sealed class Result {
        class Success(val revenue: RevenueCalculationResponse): Result()
        class Failure(val message: String): Result()
    }

    /**
     * Passed whole to the repository, with amount and the period fields sent as given and not
     * checked here.
     */
    data class Request(
        val depositCode: String,
        val period: Int,
        val currency: String,
        val amount: String,
        val periodType: String
    )

    class Default(
        private val repository: OpenContributionRepository
    ): CalculateRevenueUseCase {

        override suspend fun execute(request: Request): Result {
            return try {
                val depositAccounts = repository.calculateRevenue(request = request)
                Result.Success(depositAccounts)
            } catch (e: Throwable) {
                // A throwable without a message gives a Failure with an empty message.
                Result.Failure(e.message ?: "")
            }
        }

    }
}
