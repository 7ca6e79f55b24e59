/*
 * Wraps a document picked by Uri as a PDF multipart part for upload. FileUtils.getFile resolves
 * the Uri to a File. When it returns null, the result is Failure with a localized PDF error
 * message instead of a request part.
 */
package kz.landavo.account.reservation.usecases

import android.content.Context
import android.net.Uri

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.util.FileUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MultipartFromFileUriUseCase {

    suspend fun execute(uri: Uri): Result

    class Default(
        private val context: Context,
    ): MultipartFromFileUriUseCase {

        override suspend fun execute(uri: Uri): Result {
            val file = FileUtils.getFile(context, uri)
            return file?.let {
                // The form field is "pdfFile" and the filename sent is fixed as "pdfFile.pdf". The
                // MIME type is application/pdf whatever the file's actual name. OkHttp reads the
                // file contents only when the request body is written.
                val pdf = MultipartBody.Part.createFormData(
                    "pdfFile",
                    "pdfFile.pdf",
                    RequestBody.create(MediaType.parse("application/pdf"), file)
                )
                Result.Success(pdf)
            } ?: Result.Failure(context.getString(R.string.account_reservation_get_pdf_error))
        }

    }

    sealed class Result {
        class Success(val data: MultipartBody.Part): Result()
        class Failure(val message: String) : Result()
    }

}
