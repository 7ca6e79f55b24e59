/*
 * Declares Retrofit endpoints that share one relative path and differ only by the app_code and
 * action_code query parameters. Each endpoint sends the caller's string in the Authorization
 * header exactly as given.
 */
package bcc.sapphire.orders.network

import bcc.sapphire.orders.entity.AccountsResponse
import bcc.sapphire.orders.entity.OrderingResponse

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"

interface OrderingApi {

    /**
     * QueryMap entries are appended after the fixed query parameters already in the path.
     */
    @GET(BASE_URL + "?app_code=reports_extract&action_code=get_rep_extr_data")
    suspend fun getOrderingList(@Header("Authorization") bearer: String, @QueryMap options: Map<String, String>): OrderingResponse

    @GET(BASE_URL + "?app_code=payment_kzt&action_code=get_accounts")
    suspend fun getAccounts(@Header("Authorization") bearer: String): AccountsResponse

    /**
     * Returns the raw body, so the caller reads the file bytes and closes the body.
     */
    @GET(BASE_URL + "?app_code=reports_extract&action_code=file_rep_extr")
    suspend fun getOrderFile(@Header("Authorization") bearer: String, @QueryMap options: Map<String, String>): ResponseBody

}
