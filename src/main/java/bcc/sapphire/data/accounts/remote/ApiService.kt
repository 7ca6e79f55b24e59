/*
 * Declares the Retrofit calls for the account-opening order. A form-encoded POST submits a new
 * account request, and a GET loads the user data needed for that order. Both call the same
 * framework path and pick the operation through the action_code query parameter. Both also send an
 * Authorization header.
 */
package bcc.sapphire.data.accounts.remote

import bcc.sapphire.model.account_opening_statement.AccountOpeningStatementsInfoResponse
import bcc.sapphire.network.response.BaseResponse
import bcc.sapphire.utils.authValue
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {
    @FormUrlEncoded
    @POST("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=add_open_account")
    suspend fun createAccount(
        @Header("Authorization") value: String = authValue(),
        @Field("valuedate") valueDate: String,
        @Field("corr_acc_db") corrAccDb: String,
        @Field("type_pko") typePko: String,
        @Field("ndoc") nDoc: String,
        @Field("special_cond") specialCond: String,
        @Field("chief") chief: String,
        @Field("mainbk") mainbk: String,
        @Field("scurrency") scurrency: String,
    ): BaseResponse

    /**
     * Here the Authorization value has no default, so every caller must supply it.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=ORDER_OPEN_ACCOUNT&action_code=get_user_data")
    suspend fun getAllInfoAccountOpening(
        @Header("Authorization") value: String,
    ): AccountOpeningStatementsInfoResponse
}
