/*
 * Loads the list of general file links from the file repository and turns any thrown exception
 * into a Failure, so the suspend call itself does not throw.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.LinksResponse
import kz.landavo.account.reservation.repository.FileRepository

interface GetGeneralFilesUseCase {

    suspend fun execute(): Result

    sealed class Result {
        class Success(val data: LinksResponse) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: FileRepository
    ) : GetGeneralFilesUseCase {

        override suspend fun execute() = try {
            Result.Success(repository.getGeneralFileList())
        } catch (e: Throwable) {
            // If the message is null, the exception's toString text is used instead.
            Result.Failure(e.message ?: e.toString())
        }
    }
}
