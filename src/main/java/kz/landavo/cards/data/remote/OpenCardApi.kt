/*
 * Retrofit declarations for a card release application. They fetch release info, add an
 * application, obtain Touch ID, OTP or SMS confirmation data, submit the application and read loan
 * parameters. Every call targets the framework path, selects the action through the app_code and
 * action_code query parameters, and sends an Authorization header. Fixed defaults on several
 * parameters let callers pass only the customer-specific values.
 */
package kz.landavo.cards.data.remote

import kz.landavo.cards.data.entity.AddingCardResponse
import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CardReleaseInfo
import kz.landavo.cards.data.entity.LoanParamsResponse
import kz.landavo.cards.data.entity.OtpCodeResponse
import kz.landavo.cards.data.entity.TouchIdInfoResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OpenCardApi {

    @GET("$BASE_URL?app_code=CARDS&action_code=get_data")
    suspend fun getCardReleaseInfo(
        @Header("Authorization") authorization: String,
        @Query("sapp_type") appType: String = "39"
    ): CardReleaseInfo

    /**
     * Although this is a POST, all data goes as query parameters with no body. Because action and
     * appType have defaults, callers normally set only the customer fields.
     */
    @POST("$BASE_URL?app_code=CARDS&action_code=cards_action")
    suspend fun addCardReleaseApplication(
        @Header("Authorization") authorization: String,
        @Query("scurrency") currency: String,
        @Query("cli_code") cliCode: String,
        @Query("iin") iin: String,
        @Query("client") clientName: String,
        @Query("account_card") cardAccount: String,
        @Query("action") action: String = "add",
        @Query("sapp_type") appType: String = "39"
    ): AddingCardResponse

    @POST("$BASE_URL?app_code=system&action_code=get_touchid_request")
    suspend fun getTouchIdResponse(
        @Header("Authorization") authorization: String
    ): TouchIdInfoResponse

    @GET("$BASE_URL?app_code=system&action_code=get_cell_request")
    suspend fun getOtpCodes(
        @Header("Authorization") authorization: String
    ): OtpCodeResponse

    @POST("$BASE_URL?app_code=system&action_code=get_sms_request")
    suspend fun requestSms(
        @Header("Authorization") authorization: String
    ): BaseResponse

    /**
     * The OTP travels in the HTTP_OTP_VALUE header rather than as a parameter, and the application
     * id is an Int.
     */
    @POST("$BASE_URL?app_code=CARDS&action_code=send_order")
    suspend fun submitCardReleaseApplication(
        @Header("Authorization") authorization: String,
        @Query("id") applicationId: Int,
        @Header("HTTP_OTP_VALUE") otpValue: String
    ): BaseResponse

    /**
     * loanType defaults to a fixed code, so a plain call needs only the authorization.
     */
    @GET("$BASE_URL?app_code=SYSTEM&action_code=get_loan_param")
    suspend fun getLoanParams(
        @Header("Authorization") authorization: String,
        @Query("loan_type") loanType: String = "CARD_TO_ACC"
    ): LoanParamsResponse
}
