/*
 * Downloads the file for one order. The caller's options map goes to the repository unchanged, and
 * the response body is written under path as a PDF. Errors from the fetch or the write come back
 * as Failure with a message instead of being thrown.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.utlis.handleResponseError
import bcc.sapphire.orders.writeResponseBodyToDisk
import java.io.File
import java.util.HashMap

/**
 * Получение файла с деталями определенного поручения.
 */
interface DetailsUseCase {
    suspend fun execute(options: HashMap<String, String>, path: String): Result

    sealed class Result {
        class Success(val data: File?) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(private val repository: OrderingRepository) : DetailsUseCase {
        override suspend fun execute(options: HashMap<String, String>, path: String): Result {
            try {
                val getFileResponse =
                    repository.getOrderFile(options = options)
                // The format is fixed to PDF_FORMAT here, while FilesUseCase takes it from the
                // caller. Success carries a nullable File, so callers must handle null.
                return Result.Success(writeResponseBodyToDisk(getFileResponse, path, PDF_FORMAT))
            } catch (e: OrderingRepository.UnsuccessfulFetchException) {
                return Result.Failure(e.message ?: e.toString())
            } catch (e: Throwable) {
                return Result.Failure(handleResponseError(e))
            }
        }
    }
}
