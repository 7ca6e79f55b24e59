/*
 * Asks LoanRepository to rename a loan and reports only whether the call returned or threw, so any
 * value the repository returns is discarded.
 */
package kz.landavo.creditsandguarantees.usecases

import kz.landavo.creditsandguarantees.LoanRepository

interface RenameLoanUseCase {

    class Default(private val repository: LoanRepository): RenameLoanUseCase {

        override suspend fun execute(departmentId: String, id: String, loanName: String): Result {
            return try {
                repository.renameLoan(departmentId, id, loanName)

                // Success is a singleton object because no data comes back with it.
                Result.Success
            } catch (exception: Throwable) {
                Result.Failure(exception.message?: exception.toString())
            }
        }
    }

    suspend fun execute(departmentId: String, id: String, loanName: String): Result

    sealed class Result {
        object Success : Result()
        class Failure(val message: String) : Result()
    }
}
