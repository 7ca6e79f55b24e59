/*
 * Declares the Retrofit endpoints for the reservation, activation, SMS and document steps. Every
 * route uses the single BASE_URL path, and the app_code and action_code query parameters choose
 * the server action. Suspend functions return the parsed response type, and methods that need a
 * session take the Authorization header value from the caller.
 */
package kz.landavo.account.reservation.network

import kz.landavo.account.reservation.entity.AccountActivatedResponse
import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.CitiesResponse
import kz.landavo.account.reservation.entity.DocFileResponse
import kz.landavo.account.reservation.entity.KlsResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative path shared by every endpoint in the API interfaces of this package, resolved against
 * the Retrofit base URL.
 */
const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"

internal interface AccountReservationApi {

    /**
     * getCities and getKls send no Authorization header, unlike the session calls below.
     */
    @GET("$BASE_URL?app_code=SYSTEM&action_code=get_city_list")
    suspend fun getCities(): CitiesResponse

    @GET("$BASE_URL?app_code=system&action_code=get_loan_param")
    suspend fun getKls(
        @Query("loan_type") loanType: String,
        @Query("new_cl") clientType: String
    ): KlsResponse

    /**
     * Sends all reservation inputs, including the SMS code, as form fields and carries no
     * Authorization header.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=SYSTEM&action_code=account_reservation")
    suspend fun reserveAccount(
        @Field("idn") iinBin: String,
        @Field("iin") directorIin: String,
        @Field("phone") phone: String,
        @Field("city_id") cityId: String,
        @Field("city_code") cityCode: String,
        @Field("currency") currency: String,
        @Field("consent_kls") consentKls: Int,
        @Field("sms_code") smsCode: String
    ): BaseResponse

    /**
     * i_agree defaults to true, so callers normally pass only the account number and the SMS code.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=SYSTEM&action_code=activate_customer")
    suspend fun activateAccount(
        @Header("Authorization") value: String,
        @Field("account20") accountNumber: String,
        @Field("sms_code") smsCode: String,
        @Field("i_agree") agreement: Boolean = true
    ): BaseResponse

    @FormUrlEncoded
    @POST("$BASE_URL?app_code=system&action_code=get_sms_request")
    suspend fun sendSmsCode(
        @Header("Authorization") value: String,
        @Field("mobile_phone") phone: String? = null,
        @Field("verify_type") verifyType: String? = null
    ): BaseResponse

    /**
     * Same action as sendSmsCode, but both fields are required and non-null.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=system&action_code=get_sms_request")
    suspend fun requestSms(
        @Header("Authorization") value: String,
        @Field("verify_type") verifyType: String,
        @Field("mobile_phone") phone: String,
    ): BaseResponse

    @GET("$BASE_URL?app_code=FILES&action_code=get_doc_types")
    suspend fun getDocumentTypes(
        @Header("Authorization") value: String,
        @Query("app_type") appType: String
    ): DocFileResponse

    /**
     * app_type defaults to the fixed "30" unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=FILES&action_code=send_files_to_dossier")
    suspend fun sendFilesToDossier(
        @Header("Authorization") value: String,
        @Field("app_type") appType: String = "30"
    ): AccountActivatedResponse
}
