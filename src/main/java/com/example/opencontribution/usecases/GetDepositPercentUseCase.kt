/*
 * Looks up the deposit percent for a deposit type, currency and period through the repository and
 * returns it as a sealed Result. Callers get Success with the response, or Failure with a message
 * for any throwable the repository raises.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DepositPercentResponse

internal interface GetDepositPercentUseCase {

     /**
      * Callers may omit isEntrepreneur. Default inherits the empty default value and passes it
      * through as is.
      */
     suspend fun execute(
         depositType: String,
         currency: String,
         period: Int,
         periodType: String,
         isEntrepreneur: String = ""
    ): Result

    sealed class Result{
        class Success(val depositPercent: DepositPercentResponse): Result()
        class Failure(val message: String): Result()
    }

    class Default(
        private val repository: OpenContributionRepository
    ): GetDepositPercentUseCase {
        override suspend fun execute(depositType: String,
                                     currency: String,
                                     period: Int,
                                     periodType: String,
                                     isEntrepreneur: String): Result {
            return try {
                // Arguments are passed by name, so their order here does not have to match the
                // repository's parameter order.
                val depositPercent = repository.getDepositPercent(depositType = depositType, currency = currency, period = period, isEntrepreneur = isEntrepreneur, periodType = periodType)
                Result.Success(depositPercent)
            } catch (e: OpenContributionRepository.UnsuccesfulFetchException) {
                Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }

    }

}
