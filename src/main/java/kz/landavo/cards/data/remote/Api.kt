/*
 * Retrofit declarations for card limits, user menu info, requisites, CVV, statements and statement
 * or requisite files. Six calls go to the framework path, choose the action through the app_code
 * and action_code query parameters, and send an Authorization header. Requisites and CVV instead
 * call the absolute card service URL with a Session-Code header. Every call is a suspend function,
 * so it runs in a coroutine and returns the parsed body or a raw ResponseBody.
 */
package kz.landavo.cards.data.remote

import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CardLimitsResponse
import kz.landavo.cards.data.entity.CardRequisitesResponse
import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.entity.MenuResponse
import kz.landavo.cards.data.entity.StatementResponse
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    /**
     * The values go as form fields in a POST body. The path is relative, so Retrofit resolves it
     * against the base URL set when the client is built.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=cards&action_code=set_card_limit")
    suspend fun setCardLimit(
        @Header("Authorization") authorization: String,
        @Field("limit_type") limitType: String,
        @Field("date_begin") fromDate: String,
        @Field("date_end") toDate: String,
        @Field("card_idn") cardIdn: String,
        @Field("amount") amount: Int
    ): BaseResponse

    @FormUrlEncoded
    @POST("$BASE_URL?app_code=cards&action_code=get_card_limits")
    suspend fun getCardLimits(
        @Header("Authorization") authorization: String,
        @Field("card_idn") cardIdn: String
    ): CardLimitsResponse

    /**
     * secret_present is sent as a String rather than a Boolean, so the caller decides its exact
     * text.
     */
    @GET("$BASE_URL?app_code=system&action_code=GET_MOBILE_USER_INFO")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String,
        @Query("secret_present") isSecretPresent: String
    ): MenuResponse

    @GET
    suspend fun getCardRequisites(
        @Header("Session-Code") session: String,
        @Url url: String = "$CARD_URL",
        @Query("idn") idn: String
    ): CardRequisitesResponse

    /**
     * Follows the same pattern as getCardRequisites, with /cvv appended to CARD_URL.
     */
    @GET
    suspend fun getCvv(
        @Header("Session-Code") session: String,
        @Url url: String = "$CARD_URL" + "/cvv",
        @Query("idn") idn: String
    ): CvvResponse

    @GET("$BASE_URL?app_code=CARDS&action_code=get_ext_statement")
    suspend fun getStatement(
        @Header("Authorization") authorization: String,
        @Query("card_idn") cardIdn: String,
        @Query("account") account: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("currency") currency: String
    ): StatementResponse

    /**
     * Returns the raw ResponseBody so the caller reads or saves the file bytes itself; the format
     * argument is passed through as p_format.
     */
    @GET("$BASE_URL?app_code=reports_extract&action_code=file_rep_extr")
    suspend fun getStatementPdf(
        @Header("Authorization") authorization: String,
        @Query("p_format") format: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("p_saccount") account: String,
        @Query("p_scurrency") currency: String
    ): ResponseBody

    @GET("$BASE_URL?app_code=USER_CONFIG&action_code=get_requisites")
    suspend fun getRequisitePdf(
        @Header("Authorization") authorization: String,
        @Query("account") account: String
    ): ResponseBody
}
