/*
 * Loads the full loan list from LoanRepository and wraps it in Result, turning any thrown
 * Throwable into a Failure that carries text.
 */
package kz.landavo.creditsandguarantees.usecases

import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanListResponse

interface GetLoansUseCase {
    class Default(private val repository: LoanRepository) : GetLoansUseCase {

        override suspend fun execute(): Result {
            return try {
                Result.Success(repository.getLoans())
            } catch (exception: Throwable) {
                // A null message falls back to toString, which then gives just the exception class
                // name.
                Result.Failure(exception.message?: exception.toString())
            }
        }
    }

    suspend fun execute(): Result

    sealed class Result {
        class Success(val loans: LoanListResponse): Result()
        class Failure(val message: String): Result()
    }
}
