/*
 * Asks the repository for departments near the given latitude and longitude and wraps the response
 * or any thrown error in a sealed Result, the same way the nearest-ATM lookup does.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.BranchesListResponse

interface GetNearestDepartmentsUseCase {

    suspend fun execute(latitude: Double, longitude: Double): Result

    /**
     * Holds no state besides the repository, so one instance can serve repeated calls.
     */
    class Default(private val repository: MapsRepository) : GetNearestDepartmentsUseCase {

        override suspend fun execute(latitude: Double, longitude: Double): Result {
            return try {
                val resp = repository.getNearestDepartments(latitude, longitude)
                return Result.Success(resp)
            } catch (e: Throwable) {
                Result.Failure(e.message ?: "")
            }
        }

    }

    sealed class Result {
        class Success(val departments: BranchesListResponse): Result()
        class Failure(val message: String): Result()
    }

}
