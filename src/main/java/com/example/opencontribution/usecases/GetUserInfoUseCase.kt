/*
 * Fetches the mobile user's info through the repository and returns it as Success, or as Failure
 * when any exception is thrown.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.MobileUserInfoResponse

interface GetUserInfoUseCase {

  class Default(
    private val repository: OpenContributionRepository
  ) : GetUserInfoUseCase {
    override suspend fun execute(): Result = try {
      Result.Success(repository.getUserInfo())
    } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
      // Unlike the other use cases, a missing exception message here gives an empty string rather
      // than the exception's toString.
      Result.Failure(e.message ?: "")
    } catch (e: Throwable) {
      Result.Failure(e.message ?: "")
    }
  }

  sealed class Result {
    class Success(val userInfo: MobileUserInfoResponse) : Result()
    class Failure(val message: String) : Result()
  }

  suspend fun execute(): Result
}
