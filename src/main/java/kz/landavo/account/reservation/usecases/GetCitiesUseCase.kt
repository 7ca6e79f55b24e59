/*
 * Loads the cities from AccountReservationRepository and puts only the response's items list into
 * a Success. Any error that is thrown becomes a Failure with its message.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.City
import kz.landavo.account.reservation.repository.AccountReservationRepository

interface GetCitiesUseCase {

    sealed class Result {
        class Success(val cities: List<City>) : Result()
        class Failure(val message: String) : Result()
    }

    suspend fun execute(): Result

    class Default(
        private val repository: AccountReservationRepository
    ) : GetCitiesUseCase {

        override suspend fun execute(): Result {
            return try {
                val items = repository.getCities().items
                Result.Success(items)
            } catch (e: Throwable) {
                // A null message falls back to toString, so the Failure text is never null.
                Result.Failure(e.message ?: e.toString())
            }
        }
    }
}
