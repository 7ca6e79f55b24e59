/*
 * Looks up ATMs near a latitude and longitude through the repository and reports either Success
 * with the response or Failure with the caught exception's message.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.AtmsListResponse

interface GetNearestAtmsUseCase {

    suspend fun execute(latitude: Double, longitude: Double): Result

    class Default(private val repository: MapsRepository) : GetNearestAtmsUseCase {

        override suspend fun execute(latitude: Double, longitude: Double): Result {
            // The try is an expression: its catch branch supplies the Failure value, while the
            // success path leaves through the inner return.
            return try {
                val resp = repository.getNearestAtms(latitude, longitude)
                return Result.Success(resp)
            } catch (e: Throwable) {
                Result.Failure(e.message ?: "")
            }
        }

    }

    sealed class Result {
        class Success(val atms: AtmsListResponse): Result()
        class Failure(val message: String): Result()
    }

}
