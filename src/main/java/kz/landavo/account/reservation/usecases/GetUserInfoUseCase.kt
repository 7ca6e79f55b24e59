/*
 * Turns the repository's user-info fetch into a sealed Result. A returned MenuResponse is wrapped
 * in Success, and any thrown error is caught and reported as Failure with a text message.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.MenuResponse
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.UserRepository

interface GetUserInfoUseCase {

    suspend fun execute(): Result

    class Default(private val repository: UserRepository): GetUserInfoUseCase {

        /**
         * The specific fetch exception and every other Throwable are handled the same way. A null
         * message falls back to toString(), which gives at least the class name.
         */
        override suspend fun execute(): Result = try {
            Result.Success(repository.getUserInfo())
        } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(e.message ?: e.toString())
        }

    }

    sealed class Result {
        class Success(val data: MenuResponse): Result()
        class Failure(val message: String) : Result()
    }

}
