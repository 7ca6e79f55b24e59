/*
 * Fetches a requisite file for an account from CardsRepository, passing path through unchanged,
 * and reports either the file or an error message as a Result instead of throwing.
 */
package kz.landavo.cards.usecase

import java.io.File
import javax.inject.Inject
import kz.landavo.cards.data.repository.CardsRepository

interface DownloadRequisiteUseCase {

    suspend fun execute(account: String, path: String): Result

    sealed class Result {
        class Success(val data: File) : Result()
        class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ) : DownloadRequisiteUseCase {

        override suspend fun execute(account: String, path: String): Result {
            return try {
                val data = repository.getRequisitePdf(account, path)
                Result.Success(data)
            } catch (exception: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }
}
