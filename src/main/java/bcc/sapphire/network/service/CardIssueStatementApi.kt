/*
 * Declares a Retrofit suspend call that fetches statement data for an id.
 */
package bcc.sapphire.network.service

import bcc.sapphire.network.response.StatementDataResponse
import bcc.sapphire.utils.authValue
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CardIssueStatementApi {

    /**
     * The path already has a query string, and Retrofit appends id and sapp_type after it.
     */
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=CARDS&action_code=get_list")
    suspend fun getStatementData(
        @Header("Authorization") value: String = authValue(),
        @Query("id") id: Int,
        @Query("sapp_type") sappType: String = 39.toString()
    ): StatementDataResponse
}
