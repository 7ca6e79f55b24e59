/*
 * Retrofit declarations for account and card settings: SMS informing per account, monthly email
 * reports, PIN change, card state and dynamic CVV. Framework calls select the action through
 * app_code and action_code and send an Authorization header. The dynamic CVV calls post an
 * IdnHolder body, serialized by the configured converter, to the absolute card service URL with a
 * Session-Code header.
 */
package kz.landavo.cards.data.remote

import kz.landavo.cards.data.entity.BaseResponse
import kz.landavo.cards.data.entity.CvvResponse
import kz.landavo.cards.data.entity.IdnHolder
import kz.landavo.cards.data.entity.NotificationSettingsResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SettingsApi {

    @GET("$BASE_URL?app_code=sms&action_code=get_account_informing")
    suspend fun getNotificationSettings(
        @Header("Authorization") authorization: String,
        @Query("account") accountNumber: String
    ): NotificationSettingsResponse

    /**
     * Off and on are separate endpoints taking the same account and type, so a toggle picks the
     * function instead of passing a flag.
     */
    @GET("$BASE_URL?app_code=sms&action_code=set_off_account_informing")
    suspend fun turnOffNotification(
        @Header("Authorization") authorization: String,
        @Query("account") accountNumber: String,
        @Query("type") informingType: String
    ): BaseResponse

    @GET("$BASE_URL?app_code=sms&action_code=set_on_account_informing")
    suspend fun turnOnNotification(
        @Header("Authorization") authorization: String,
        @Query("account") accountNumber: String,
        @Query("type") informingType: String
    ): BaseResponse

    @FormUrlEncoded
    @POST("$BASE_URL?app_code=reports_extract&action_code=email_report")
    suspend fun setMonthlyNotification(
        @Header("Authorization") authorization: String,
        @Field("action") action: String
    ): BaseResponse

    /**
     * The SMS code goes in the HTTP_OTP_VALUE header, while the card and the new PIN go as form
     * fields in the body.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=CARDS&action_code=set_pincode")
    suspend fun setPinCode(
        @Header("Authorization") authorization: String,
        @Header("HTTP_OTP_VALUE") smsCode: String,
        @Field("card_idn") cardIdn: String,
        @Field("pin_code") newPin: String
    ): BaseResponse

    /**
     * The change made is chosen by the action string, which is sent with reason as form fields.
     */
    @FormUrlEncoded
    @POST("$BASE_URL?app_code=cards&action_code=block_card")
    suspend fun setCardState(
        @Header("Authorization") authorization: String,
        @Field("card_idn") cardIdn: String,
        @Field("action") action: String,
        @Field("reason") reason: String
    ): BaseResponse

    /**
     * Both dynamic CVV calls share one signature and differ only in the default url suffix. As
     * with getCvv, idn follows a defaulted url, so a caller keeping the default passes idn by
     * name.
     */
    @POST
    suspend fun turnOnDynamicCvv(
        @Header("Session-Code") session: String,
        @Url url: String = "$CARD_URL" + "/cvv/dynamic/on",
        @Body idn: IdnHolder
    ): CvvResponse

    @POST
    suspend fun turnOffDynamicCvv(
        @Header("Session-Code") session: String,
        @Url url: String = "$CARD_URL" + "/cvv/dynamic/off",
        @Body idn: IdnHolder
    ): CvvResponse
}
