/*
 * Requests a loan's payment schedule from LoanRepository and reports the outcome as a sealed
 * Result in which a socket timeout is kept apart from every other failure, a split that
 * GetScheduleListUseCase passes on unchanged.
 */
package kz.landavo.creditsandguarantees.usecases

import java.net.SocketTimeoutException

import kz.landavo.creditsandguarantees.LoanRepository
import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleListResponse

interface GetScheduleUseCase {

    class Default(private val repository: LoanRepository) : GetScheduleUseCase {
        override suspend fun execute(departmentId: Int, id: Int, scheduleType: String): Result {
            return try {
                Result.Success(repository.getLoanSchedule(departmentId, id, scheduleType))
            } catch (e: SocketTimeoutException) {
                Result.Failure.Timeout
            } catch (exception: Throwable) {
                Result.Failure.Default(exception.message ?: exception.toString())
            }
        }
    }

    suspend fun execute(departmentId: Int, id: Int, scheduleType: String): Result

    sealed class Result {
        class Success(val schedules: ScheduleListResponse) : Result()

        sealed class Failure : Result() {
            class Default(val message: String) : Failure()
            object Timeout : Failure()
        }
    }
}
