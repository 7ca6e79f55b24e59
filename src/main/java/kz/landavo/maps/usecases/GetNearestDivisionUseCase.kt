/*
 * Finds the single division nearest to a coordinate pair through the repository and returns
 * Success with that division, or Failure with the message of whatever was thrown.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.SingleDivisionResponse

interface GetNearestDivisionUseCase {

    suspend fun execute(latitude: Double, longitude: Double): Result

    class Default(private val repository: MapsRepository) : GetNearestDivisionUseCase {

        override suspend fun execute(latitude: Double, longitude: Double): Result {
            try {
                val divisionsResp = repository.getNearestDivision(latitude, longitude)
                return Result.Success(divisionsResp)
            } catch (e: Throwable) {
                return Result.Failure(e.message ?: "")
            }
        }

    }

    /**
     * Unlike the list lookups, Success here carries one SingleDivisionResponse rather than a list
     * response.
     */
    sealed class Result {
        class Failure(val message: String) : Result()
        class Success(val division: SingleDivisionResponse) : Result()
    }
}
