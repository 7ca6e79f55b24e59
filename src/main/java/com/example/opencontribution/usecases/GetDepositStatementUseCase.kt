/*
 * Loads statement details for one deposit configuration through OpenContributionRepository and
 * turns either the returned details or any thrown error into a Success or Failure Result.
 */
package com.example.opencontribution.usecases

import com.example.opencontribution.OpenContributionRepository
import com.example.opencontribution.data.remote.entity.DepositStatementDetails

interface GetDepositStatementUseCase {

    suspend fun execute(
        depositType: String,
        currency: String,
        periodType: String,
        isEntrepreneur: String = ""
    ): Result

    sealed class Result {

        class Success(val details: DepositStatementDetails) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(private val repository: OpenContributionRepository) : GetDepositStatementUseCase {

        override suspend fun execute(
            depositType: String,
            currency: String,
            periodType: String,
            isEntrepreneur: String
        ): Result {
            return try {
                // As in the period lookup, isEntrepreneur is passed before periodType, following
                // the repository's order rather than this method's.
                val details = repository
                    .getDepositStatementDetails(depositType, currency, isEntrepreneur, periodType)
                Result.Success(details)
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
