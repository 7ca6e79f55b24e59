/*
 * Fetches loan information for a department, id and scene from LoanRepository and wraps the
 * outcome in a sealed Result, so callers branch on Success or Failure instead of catching
 * exceptions.
 */
package kz.landavo.creditsandguarantees.usecases

import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.LoanInformationListResponse

interface GetLoanInformationUseCase {
    class Default(private val repository: LoanRepository) : GetLoanInformationUseCase {

        override suspend fun execute(departmentId: Int, id: Int, sceneId: Int): Result {
            return try {
                Result.Success(repository.getLoansInformation(departmentId, id, sceneId))
            } catch (exception: Throwable) {
                // When the throwable has no message, its toString text is used instead, so
                // Failure.message is never null.
                Result.Failure(exception.message?: exception.toString())
            }
        }
    }

    suspend fun execute(departmentId: Int, id: Int, sceneId: Int): Result

    sealed class Result {
        class Success(val loans: LoanInformationListResponse): Result()
        class Failure(val message: String): Result()
    }
}
