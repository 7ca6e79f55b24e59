/*
 * Submits a deposit order through the repository and keeps only the reason text of the reply. It
 * returns Success with that text, or Failure with the message of any thrown exception.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.request.DepositOrderRequest

interface StoreDepositUseCase {

  class Default(
    private val repository: OpenContributionRepository
  ) : StoreDepositUseCase {
    override suspend fun execute(request: DepositOrderRequest): Result = try {
      // A null reason in the reply still counts as Success and is reported as an empty string.
      Result.Success(repository.storeDepositOrder(request).reason ?: "")
    } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
      Result.Failure(e.message ?: e.toString())
    } catch (e: Throwable) {
      Result.Failure(e.message ?: e.toString())
    }
  }

  sealed class Result {
    class Success(val reason: String) : Result()
    class Failure(val message: String) : Result()
  }

  suspend fun execute(request: DepositOrderRequest): Result
}
