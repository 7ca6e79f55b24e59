/*
 * Builds the schedule list for a loan by delegating the fetch to GetScheduleUseCase and mapping
 * each of its results one-to-one onto this interface's own Result types. A timeout stays separate
 * from other failures, so callers can react to it apart. The only added logic is ordering: when
 * loanType is "parent" the schedules are sorted by year, and otherwise they keep the order
 * received.
 */
package kz.landavo.creditsandguarantees.usecases

import kz.landavo.creditsandguarantees.data.remote.entity.response.ScheduleResponse

interface GetScheduleListUseCase {

    class Default(private val getScheduleUseCase: GetScheduleUseCase) : GetScheduleListUseCase {

        override suspend fun execute(
            departmentId: Int,
            id: Int,
            scheduleType: String,
            loanType: String
        ): Result {

            // The when is an expression over a sealed hierarchy, so it must be exhaustive, and a
            // new result subtype there will not compile here until it is mapped.
            return when (val result = getScheduleUseCase.execute(
                departmentId = departmentId,
                id = id,
                scheduleType = scheduleType
            )) {
                is GetScheduleUseCase.Result.Failure.Default ->
                    Result.Failure.Default(result.message)
                is GetScheduleUseCase.Result.Failure.Timeout ->
                    Result.Failure.Timeout
                is GetScheduleUseCase.Result.Success ->{
                    Result.Success(
                        if (loanType == "parent"){
                            // sortedBy returns a new, stable-sorted list, so entries with an equal
                            // year keep their original relative order.
                            result.schedules.schedules.sortedBy { it.year }
                        } else {
                            result.schedules.schedules
                        }
                    )
                }
            }
        }
    }

    suspend fun execute(
        departmentId: Int,
        id: Int,
        scheduleType: String,
        loanType: String
    ): Result

    sealed class Result {
        class Success(val schedules: List<ScheduleResponse>) : Result()

        sealed class Failure : Result() {
            class Default(val message: String) : Failure()
            object Timeout : Failure()
        }
    }
}
