/*
 * Loads loan parameters from the open-card repository and accepts them only when at least
 * MINIMUM_PARAMETER_SIZE entries come back. Fewer entries, or any thrown error, yields a Failure
 * with a message.
 */
package kz.landavo.cards.usecase

import javax.inject.Inject

import kz.landavo.cards.data.entity.LoanParam
import kz.landavo.cards.data.repository.OpenCardRepository

interface GetLoanParamsUseCase {

    suspend fun execute(): Result

    sealed class Result {
        class Success(val loanParams: List<LoanParam>) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: OpenCardRepository
    ): GetLoanParamsUseCase {
        override suspend fun execute(): Result {
            return try {
                val response = repository.getLoanParams()
                // For example, two params gives 2 < 3, so the result is Failure("Parameter size is
                // less than 3"). Three or more go to the Success branch.
                if (response.loanParams.size < MINIMUM_PARAMETER_SIZE){
                    Result.Failure("Parameter size is less than $MINIMUM_PARAMETER_SIZE")
                }else {
                    val params = repository.getLoanParams().loanParams
                    Result.Success(params)
                }
            } catch (e: Throwable) {
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}

/**
 * The lower bound on the parameter count that GetLoanParamsUseCase.Default accepts; it is private
 * to this file.
 */
private const val MINIMUM_PARAMETER_SIZE = 3
