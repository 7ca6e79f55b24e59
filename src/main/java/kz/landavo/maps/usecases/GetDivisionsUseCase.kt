/*
 * Fetches the full division list, with no input, and wraps either the repository response or any
 * thrown error in a sealed Result that the caller matches exhaustively.
 */
package kz.landavo.maps.usecases

import kz.landavo.maps.MapsRepository
import kz.landavo.maps.data.remote.entity.response.DivisionsListResponse

interface GetDivisionsUseCase {

    suspend fun execute(): Result

    class Default(private val repository: MapsRepository) : GetDivisionsUseCase {

        override suspend fun execute(): Result {
            try {
                val divisionsResp = repository.getDivisions()
                return Result.Success(divisionsResp)
            } catch (e: Throwable) {
                // A null exception message falls back to an empty string.
                return Result.Failure(e.message ?: "")
            }
        }

    }

    sealed class Result {
        class Failure(val message: String) : Result()
        class Success(val divisions: DivisionsListResponse) : Result()
    }
}
