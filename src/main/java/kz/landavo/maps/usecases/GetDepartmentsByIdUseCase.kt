/*
 * Loads the departments of one division from the repository and returns them as Result.Success, or
 * turns any thrown error into Result.Failure carrying its message.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.BranchesListResponse

interface GetDepartmentsByIdUseCase {

    suspend fun execute(divisionId: Long): Result

    class Default(private val repository: MapsRepository) : GetDepartmentsByIdUseCase {

        override suspend fun execute(divisionId: Long): Result {
            try {
                // The division id is passed on unchanged as the city id of the repository call.
                val departmentsResp = repository.getDepartmentsByCityId(divisionId)
                return Result.Success(departmentsResp)
            } catch (e: Throwable) {
                return Result.Failure(e.message ?: "")
            }
        }

    }

    sealed class Result {
        class Failure(val message: String) : Result()
        class Success(val departments: BranchesListResponse) : Result()
    }
}
