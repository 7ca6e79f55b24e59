/*
 * Declares Retrofit suspend calls that all hit one server path, each picking its operation through
 * the action_code query. Every call takes the Authorization header value from the caller. It can
 * list references, delete one, request a new loan-debt reference, or download a file.
 */
package kz.landavo.business.references.network

import kz.landavo.business.references.entity.BaseResponse
import kz.landavo.business.references.entity.ReferenceFileResponse
import kz.landavo.business.references.entity.ReferencesResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

private const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"

internal interface Api {

    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=GET_LIST_FILES")
    suspend fun getReferences(
        @Header("Authorization") value: String
    ): ReferencesResponse

    /**
     * The file to remove is sent as id_file; this is the only call here that uses GET.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=remove_rep_loandebt")
    suspend fun deleteReference(
        @Header("Authorization") value: String,
        @Query("id_file") referenceId: String
    ): BaseResponse

    /**
     * Only the language is sent with the request.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=ONLINE_REP_LOANDEBT")
    suspend fun requestLoanDebtReference(
        @Header("Authorization") value: String,
        @Query("language") language: String
    ): BaseResponse

    /**
     * Returns the file for the given id_file.
     */
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_CERT_GET&action_code=DOWNLOAD_CERT_FILE")
    suspend fun downloadReference(
        @Header("Authorization") value: String,
        @Query("id_file") referenceId: String
    ): ReferenceFileResponse
}
