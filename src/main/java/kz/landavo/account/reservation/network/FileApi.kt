/*
 * Declares the Retrofit endpoints for the customer's files and requisites, each taking the
 * Authorization header value from the caller. Listing, deleting and downloading select their
 * action through app_code and action_code query parameters on BASE_URL. The upload sends those
 * codes as multipart parts instead.
 */
package kz.landavo.account.reservation.network

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.FilesResponse
import kz.landavo.account.reservation.entity.LinksResponse
import kz.landavo.account.reservation.entity.UploadedFile

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

internal interface FileApi {

    @GET("$BASE_URL?app_code=FILES&action_code=get_links")
    suspend fun getGeneralFiles(
        @Header("Authorization") value: String
    ): LinksResponse

    /**
     * Deletion is a GET request with the file's pk as a query parameter.
     */
    @GET("$BASE_URL?app_code=FILES&action_code=delete_customer_file")
    suspend fun removeFile(
        @Header("Authorization") value: String,
        @Query("pk") pk: Int
    ): BaseResponse

    /**
     * Two overloads of the same action: this one adds a doc_type filter and the next one leaves it
     * out.
     */
    @GET("$BASE_URL?app_code=FILES&action_code=get_files")
    suspend fun getClientFiles(
        @Header("Authorization") value: String,
        @Query("by_client") byClient: Int,
        @Query("doc_type") docType: String
    ): FilesResponse

    @GET("$BASE_URL?app_code=FILES&action_code=get_files")
    suspend fun getClientFiles(
        @Header("Authorization") value: String,
        @Query("by_client") byClient: Int
    ): FilesResponse

    /**
     * Returns the raw Response so the caller can check status and headers before reading the body
     * stream.
     */
    @GET("$BASE_URL?app_code=FILES&action_code=download_file")
    suspend fun downloadFile(
        @Header("Authorization") value: String,
        @Query("file_pk") filePk: Int
    ): Response<ResponseBody>

    /**
     * Returns an unparsed body and leaves decoding to the caller.
     */
    @GET("$BASE_URL?app_code=USER_CONFIG&action_code=get_requisites")
    suspend fun getRequisite(
        @Header("Authorization") value: String,
        @Query("account") account: String
    ): ResponseBody

    /**
     * The URL carries no query, so app_code and action_code are sent as multipart parts next to
     * the file part and the ndoc count.
     */
    @Multipart
    @POST(BASE_URL)
    suspend fun uploadFile(
        @Header("Authorization") value: String,
        @Part("app_code") appCode: RequestBody,
        @Part("action_code") actionCode: RequestBody,
        @Part("doc_type") docType: RequestBody,
        @Part("process_type") processType: RequestBody,
        @Part body: MultipartBody.Part,
        @Part("ndoc") copyNumber: Int
    ): UploadedFile
}
