/*
 * Wraps the repository's grouped-deposits fetch in a suspend call that does not throw: the
 * response becomes Success, and any thrown exception becomes Failure carrying a message.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.GroupedDepositsResponse

interface GetGroupedDepositsUseCase {

  class Default(
    private val repository: OpenContributionRepository
  ) : GetGroupedDepositsUseCase {
    override suspend fun execute(currency: String, isEntrepreneur: String): Result = try {
      Result.Success(repository.getGroupedDeposits(isEntrepreneur, currency))
    } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
      // Falls back to the exception's toString when it has no message, so Failure.message is never
      // null.
      Result.Failure(e.message ?: e.toString())
    } catch (e: Throwable) {
      Result.Failure(e.message ?: e.toString())
    }
  }

  sealed class Result {
    class Success(val data: GroupedDepositsResponse) : Result()
    class Failure(val message: String) : Result()
  }

  suspend fun execute(currency: String, isEntrepreneur: String = ""): Result
}
