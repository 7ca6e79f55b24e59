/*
 * Fetches deposit periods for a currency, deposit type, period type and entrepreneur flag from
 * OpenContributionRepository and wraps the outcome in a sealed Result, so callers get either
 * Periods or Failure instead of a thrown exception.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DepositPeriodsListResponse

interface GetDepositPeriodsUseCase {

    suspend fun execute(
        currency: String,
        depositType: String,
        periodType: String,
        isEntrepreneur: String
    ): Result

    sealed class Result {

        class Periods(val periods: DepositPeriodsListResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ) : GetDepositPeriodsUseCase {

        override suspend fun execute(
            currency: String,
            depositType: String,
            periodType: String,
            isEntrepreneur: String
        ): Result {
            return try {
                // The repository receives the arguments in the order depositType, currency,
                // isEntrepreneur, periodType, which differs from execute's own parameter order.
                val response = repository
                    .getDepositPeriods(depositType, currency, isEntrepreneur, periodType)
                Result.Periods(response)
            } catch (error: OpenContributionRepository.UnsuccesfulFetchException) {
                // A null message falls back to toString(), which for a plain Throwable yields the
                // class name, so Failure always carries non-null text.
                val errorMessage = error.message ?: error.toString()
                Result.Failure(errorMessage)
            } catch (error: Throwable) {
                val message = error.message ?: error.toString()
                Result.Failure(message)
            }
        }
    }
}
