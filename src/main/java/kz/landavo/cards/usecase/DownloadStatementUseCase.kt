/*
 * Fetches an account statement from CardsRepository for a format, date range, account and
 * currency, passing path through unchanged. It wraps the file and content type, or an error
 * message, in a Result.
 */
package kz.landavo.cards.usecase

import java.io.File
import javax.inject.Inject
import kz.landavo.cards.data.repository.CardsRepository

interface DownloadStatementUseCase {

    suspend fun execute(
        format: String,
        dateFrom: String,
        dateTo: String,
        account: String,
        currency: String,
        path: String
    ): Result

    sealed class Result {
        /**
         * These are data classes, so results compare by value. Success also keeps the content type
         * the repository returned alongside the file.
         */
        data class Success(val file: File, val contentType: String) : Result()
        data class Failure(val message: String) : Result()
    }

    class Default @Inject constructor(
        private val repository: CardsRepository
    ) : DownloadStatementUseCase {

        override suspend fun execute(
            format: String,
            dateFrom: String,
            dateTo: String,
            account: String,
            currency: String,
            path: String
        ): Result {
            return try {
                // The repository's result is destructured into the file and its content type, in
                // that order.
                val (data, contentType) = repository.getStatementPdf(
                    format,
                    dateFrom,
                    dateTo,
                    account,
                    currency,
                    path
                )
                Result.Success(data, contentType)
            } catch (exception: CardsRepository.UnsuccessfulFetchException) {
                Result.Failure(exception.message ?: exception.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }
}
