/*
 * Declares the session endpoints for logout, user info and main-account lookup, each sending the
 * Authorization header value that the caller passes.
 */
package kz.landavo.account.reservation.network

import kz.landavo.account.reservation.entity.BaseResponse
import kz.landavo.account.reservation.entity.MainAccountResponse
import kz.landavo.account.reservation.entity.MenuResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface UserApi {

    @GET("$BASE_URL?app_code=pre_session&action_code=logout")
    suspend fun endSession(@Header("Authorization") value: String): BaseResponse

    /**
     * secret_present is sent as a string query value chosen by the caller.
     */
    @GET("$BASE_URL?app_code=system&action_code=GET_MOBILE_USER_INFO")
    suspend fun getUserInfo(
        @Header("Authorization") value: String,
        @Query("secret_present") isSecretPresent: String
    ): MenuResponse

    /**
     * A POST with no body, so only the header identifies the user.
     */
    @POST("$BASE_URL?app_code=user_config&action_code=get_main_account")
    suspend fun getMainAccount(@Header("Authorization") value: String): MainAccountResponse
}
