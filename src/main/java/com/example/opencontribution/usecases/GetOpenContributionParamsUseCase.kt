/*
 * Fetches open-contribution parameters and returns them as a Result. Default forwards all seven
 * arguments to the repository in the order they arrive and wraps the response in Success. Any
 * thrown exception is turned into Failure with a text message.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.ContributionParamsResponse

interface GetOpenContributionParamsUseCase {

  class Default(
    private val repository: OpenContributionRepository
  ) : GetOpenContributionParamsUseCase {

    /**
     * period and selectedMinAmount are nullable and are passed on exactly as given, null included.
     */
    override suspend fun execute(
      currency: String, isEntrepreneur: String, code: String, contributionAmount: String,
      periodType: String, period: Int?, selectedMinAmount: Int?
    ): Result = try {
      Result.Success(
        repository.getOpenContributionParams(
          currency,
          isEntrepreneur,
          code,
          contributionAmount,
          periodType,
          period,
          selectedMinAmount
        )
      )
    } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
      // Both catch branches build the same Failure, using toString when the exception message is
      // null.
      Result.Failure(e.message ?: e.toString())
    } catch (e: Throwable) {
      Result.Failure(e.message ?: e.toString())
    }
  }

  sealed class Result {
    class Success(val data: ContributionParamsResponse) : Result()
    class Failure(val message: String) : Result()
  }

  suspend fun execute(
    currency: String,
    isEntrepreneur: String = "",
    code: String,
    contributionAmount: String,
    periodType: String,
    period: Int?,
    selectedMinAmount: Int?
  ): Result
}
