/*
 * Downloads, uploads, lists and removes files through a FileApi that Retrofit builds, reading the
 * access token from SharedPreferences on every call. Default is the only implementation here, and
 * it creates the API lazily on first use. Downloads are written to disk by
 * Util.writeResponseBodyToDisk, and uploads run inside Util.retry. Unknown-host errors, failed
 * saves, unsuccessful HTTP statuses and responses with a false success flag are rethrown as
 * AccountReservationRepository.UnsuccessfulFetchException with a message or server reason, while
 * other exceptions pass through unchanged.
 */
package kz.landavo.account.reservation.repository

import android.content.SharedPreferences

import java.io.File
import java.net.UnknownHostException

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.FilesResponse
import kz.landavo.account.reservation.entity.LinksResponse
import kz.landavo.account.reservation.entity.UploadedFile
import kz.landavo.account.reservation.network.FileApi
import kz.landavo.account.reservation.util.RetryResult
import kz.landavo.account.reservation.util.Util
import kz.landavo.database.dontRequestAuth

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Retrofit

interface FileRepository {

    suspend fun getRequisite(account: String, path: String): File
    suspend fun downloadFile(filePk: Int, path: String): Pair<File, String>
    suspend fun uploadFile(
        appCode: RequestBody,
        actionCode: RequestBody,
        docType: RequestBody,
        processType: RequestBody,
        body: MultipartBody.Part,
        copyNumber: Int
    ): UploadedFile

    suspend fun removeFile(pk: Int): BaseResponse
    suspend fun getGeneralFileList(): LinksResponse
    suspend fun getClientFileList(byClient: Int): FilesResponse
    suspend fun getClientFileList(byClient: Int, docType: String): FilesResponse

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : FileRepository {

        /**
         * Retrofit builds the proxy on the first method call, not when Default is constructed, and
         * the same instance is reused afterwards.
         */
        private val api: FileApi by lazy {
            retrofit.create(FileApi::class.java)
        }

        /**
         * A missing token and a stored null both become an empty string, which is still sent to
         * the API.
         */
        private fun getToken(): String = sharedPreferences.getString("access_token", "") ?: ""

        /**
         * Saves the response as a PDF under path. A null result from the writer counts as a failed
         * download or save, and only UnknownHostException is translated.
         */
        override suspend fun getRequisite(account: String, path: String): File {
            try {
                val response = api.getRequisite(getToken(), account)
                val file = Util.writeResponseBodyToDisk(response, path, "pdf")
                if (file != null) {
                    return file
                } else throw AccountReservationRepository.UnsuccessfulFetchException("File download or save is fail")
            } catch (exception: UnknownHostException) {
                throw AccountReservationRepository.UnsuccessfulFetchException(exception.message.toString())
            }
        }


        /**
         * Returns the saved file paired with the response's content type string. For example, an
         * "image/png" body is written with the "jpg" argument, yet "image/png" is returned as the
         * second value.
         */
        override suspend fun downloadFile(filePk: Int, path: String): Pair<File, String> {
            val response = api.downloadFile(getToken(), filePk)
            if (response.isSuccessful) {
                val body = response.body() ?: throw AccountReservationRepository.UnsuccessfulFetchException(
                    response.errorBody().toString()
                )
                // PDFs and images of any image type are saved; any other type ends in the
                // exception below.
                val file = when {
                    // This compares the whole media type string, so a value with parameters such
                    // as "application/pdf; charset=x" does not match and ends in the exception.
                    body.contentType().toString() == "application/pdf" -> Util.writeResponseBodyToDisk(body, path, "pdf")
                    body.contentType()?.type() == "image" -> Util.writeResponseBodyToDisk(body, path, "jpg")
                    else -> null
                }
                if (file != null) return file to body.contentType().toString()
                else throw AccountReservationRepository.UnsuccessfulFetchException(response.errorBody().toString())
            } else throw AccountReservationRepository.UnsuccessfulFetchException(response.errorBody()?.string().toString())
        }

        override suspend fun uploadFile(
            appCode: RequestBody,
            actionCode: RequestBody,
            docType: RequestBody,
            processType: RequestBody,
            body: MultipartBody.Part,
            copyNumber: Int
        ): UploadedFile {
            // The upload call is wrapped so that the outcome comes back as a RetryResult Success
            // or Failure, not as a thrown exception.
            val retry = Util.retry {
                api.uploadFile(
                    getToken(),
                    appCode,
                    actionCode,
                    docType,
                    processType,
                    body,
                    copyNumber
                )
            }
            // This is reset to false after the retry completes, whatever its outcome, and before
            // the result is checked.
            dontRequestAuth = false

            return when (retry) {
                is RetryResult.Success -> {
                    // A transport success can still carry success == false, and that case throws
                    // with the server's reason.
                    if (retry.data.success) retry.data
                    else throw AccountReservationRepository.UnsuccessfulFetchException(
                        retry.data.reason
                    )
                }
                is RetryResult.Failure -> {
                    throw AccountReservationRepository.UnsuccessfulFetchException(retry.message)
                }
            }
        }

        /**
         * Returns the response only when its success flag is true. Otherwise the server's reason
         * becomes the exception message.
         */
        override suspend fun removeFile(pk: Int): BaseResponse {
            return api.removeFile(getToken(), pk).also {
                if (!it.success) throw AccountReservationRepository.UnsuccessfulFetchException(it.reason)
            }
        }

        /**
         * Only host-resolution failures are translated. HTTP errors and parse errors propagate
         * unchanged.
         */
        override suspend fun getGeneralFileList(): LinksResponse {
            try {
                return api.getGeneralFiles(getToken())
            } catch (exception: UnknownHostException) {
                throw AccountReservationRepository.UnsuccessfulFetchException(exception.message.toString())
            }
        }

        override suspend fun getClientFileList(byClient: Int): FilesResponse {
            try {
                return api.getClientFiles(getToken(), byClient)
            } catch (exception: UnknownHostException) {
                throw AccountReservationRepository.UnsuccessfulFetchException(exception.message.toString())
            }
        }

        /**
         * Same as the single-argument overload, but it also passes docType so the API can narrow
         * the list.
         */
        override suspend fun getClientFileList(byClient: Int, docType: String): FilesResponse {
            try {
                return api.getClientFiles(getToken(), byClient, docType)
            } catch (exception: UnknownHostException) {
                throw AccountReservationRepository.UnsuccessfulFetchException(exception.message.toString())
            }
        }
    }

    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}
