/*
 * Uploads one customer document by wrapping fixed form fields and the document's code as multipart
 * text parts. These go to the file repository together with the caller's file part and copy
 * number. The repository's UploadedFile becomes Success, and any thrown error becomes a Failure
 * with its message, or its toString when the message is null.
 */
package kz.landavo.account.reservation.usecases

import kz.landavo.account.reservation.entity.DocFile
import kz.landavo.account.reservation.entity.UploadedFile
import kz.landavo.account.reservation.repository.AccountReservationRepository
import kz.landavo.account.reservation.repository.FileRepository

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

private const val ACTION_CODE_CONTENT = "upload_customer_file"
private const val APP_CODE_CONTENT = "FILES"
private const val PROCESS_TYPE_CONTENT = "30"

interface UploadFileUseCase {
    suspend fun execute(docFile: DocFile, body: MultipartBody.Part, copyNumber: Int): Result

    sealed class Result {
        class Success(val data: UploadedFile) : Result()
        class Failure(val message: String) : Result()
    }

    class Default(
        private val repository: FileRepository
    ) : UploadFileUseCase {
        override suspend fun execute(
            docFile: DocFile,
            body: MultipartBody.Part,
            copyNumber: Int
        ): Result {
            return try {
                // Each field is sent as its own form-data text part, and only docType changes
                // between calls, since it comes from docFile.code.
                val appCode = RequestBody.create(MediaType.parse("multipart/form-data"), APP_CODE_CONTENT)
                val actionCode = RequestBody.create(MediaType.parse("multipart/form-data"), ACTION_CODE_CONTENT)
                val docType = RequestBody.create(MediaType.parse("multipart/form-data"), docFile.code)
                val processType = RequestBody.create(MediaType.parse("multipart/form-data"), PROCESS_TYPE_CONTENT)
                val response = repository.uploadFile(
                    appCode,
                    actionCode,
                    docType,
                    processType,
                    body,
                    copyNumber
                )
                Result.Success(response)
            } catch (e: AccountReservationRepository.UnsuccessfulFetchException) {
                // The specific exception is caught first, but both branches produce the same kind
                // of Failure.
                Result.Failure(e.message ?: e.toString())
            } catch (throwable: Throwable) {
                Result.Failure(throwable.message ?: throwable.toString())
            }
        }
    }
}
