/*
 * Wraps the repository's nearest-for-device lookup so callers get a Result instead of an
 * exception. Default passes the coordinates through and returns Success holding the response, and
 * any thrown error becomes Failure carrying its message.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.NearestForDeviceResponse

interface GetNearestForDeviceUseCase {

    suspend fun execute(latitude: Double, longitude: Double): Result

    class Default(
            private val repository: MapsRepository
    ) : GetNearestForDeviceUseCase {

        override suspend fun execute(latitude: Double, longitude: Double): Result {
            return try {
                val response = repository.getNearestForDevices(latitude, longitude)
                Result.Success(response)
            } catch (e: MapsRepository.UnsuccessfulFetchException) {
                // A null exception message becomes an empty string, and the Throwable branch below
                // handles every other error the same way.
                Result.Failure(e.message ?: "")
            } catch (t: Throwable) {
                Result.Failure(t.message ?: "")
            }
        }
    }

    sealed class Result {
        class Success(val nearest: NearestForDeviceResponse) : Result()
        class Failure(val message: String) : Result()
    }
}
