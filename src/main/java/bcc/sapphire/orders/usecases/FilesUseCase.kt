/*
 * Exports the orders report for a query to a file. The query's account, dates and currency become
 * request parameters, the format picks the export type, and the returned body is written under
 * path with that format. Errors are returned as Failure rather than thrown.
 */
package bcc.sapphire.orders.usecases

import bcc.sapphire.orders.entity.SelectedOrdersQuery
import bcc.sapphire.orders.network.OrderingRepository
import bcc.sapphire.orders.utlis.handleResponseError
import bcc.sapphire.orders.writeResponseBodyToDisk
import java.io.File

/**
 * Получение файла с выгрузкой отчета.
 */
interface FilesUseCase {
    suspend fun execute(data: SelectedOrdersQuery, path: String, format: String): Result

    sealed class Result {
        class Success(val data: File?) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(val repository: OrderingRepository) : FilesUseCase {
        override suspend fun execute(
            data: SelectedOrdersQuery,
            path: String,
            format: String,
        ): Result = try {
            // A fresh parameter map is built on each call from the four query fields and the
            // chosen export type.
            val options = hashMapOf<String, String>()
            options["p_saccount"] = data.account
            options["date_to"] = data.dateTo
            options["p_scurrency"] = data.pSCurrency
            options["date_from"] = data.dateFrom
            // Only an exact match with PDF_FORMAT selects EX_PDF. For example, "pdf" gives EX_PDF,
            // while "xls" or "PDF" gives EX_XLS.
            options["p_format"] = if (format == PDF_FORMAT) EX_PDF else EX_XLS
            val getFileResponse = repository.getOrderFile(options = options)
            // The caller's format string is passed to the disk writer, not the mapped export code.
            Result.Success(writeResponseBodyToDisk(getFileResponse, path, format))
        } catch (e: OrderingRepository.UnsuccessfulFetchException) {
            Result.Failure(e.message ?: e.toString())
        } catch (e: Throwable) {
            Result.Failure(handleResponseError(e))
        }
    }
}

private const val EX_PDF = "EX_PDF"
private const val EX_XLS = "EX_XLS"
/**
 * EXCEL_FORMAT and PDF_FORMAT are the format values callers pass; EX_PDF and EX_XLS stay private
 * to the mapping above.
 */
const val EXCEL_FORMAT = "xls"
const val PDF_FORMAT = "pdf"
