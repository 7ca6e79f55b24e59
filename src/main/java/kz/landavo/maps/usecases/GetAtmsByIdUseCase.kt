/*
 * Loads the ATMs of one division from the repository and turns the outcome into a sealed Result,
 * so callers branch on Success or Failure rather than catching exceptions.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.AtmsListResponse

interface GetAtmsByIdUseCase {

    suspend fun execute(divisionId: Long): Result

    class Default(private val repository: MapsRepository) : GetAtmsByIdUseCase {

        override suspend fun execute(divisionId: Long): Result {
            try {
                val atmsResp = repository.getAtmsByCityId(divisionId)
                return Result.Success(atmsResp)
            } catch (e: Throwable) {
                // Any Throwable becomes Failure, and an exception without a message gives an empty
                // message.
                return Result.Failure(e.message ?: "")
            }
        }

    }

    sealed class Result {
        class Failure(val message: String) : Result()
        class Success(val atms: AtmsListResponse) : Result()
    }
}
