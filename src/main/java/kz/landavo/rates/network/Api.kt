/*
 * Declares Retrofit endpoints that share one server path. Each picks its operation through the
 * action_code query value and passes the Authorization header through unchanged.
 */
package kz.landavo.rates.network

import kz.landavo.rates.entity.BaseResponse
import kz.landavo.rates.entity.PeriodsResponse
import kz.landavo.rates.entity.RatesResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The path has no leading slash, so Retrofit resolves it against the base URL configured on its
 * instance.
 */
const val BASE_URL = "pls/mib/!pkg_w_ib_framework.main"

interface Api {
    @GET(BASE_URL + "?app_code=system&action_code=get_trf_period")
    suspend fun getPeriods(
        @Header("Authorization") value: String
    ): PeriodsResponse

    @GET(BASE_URL + "?app_code=system&action_code=get_trf_param")
    suspend fun getRates(
        @Header("Authorization") value: String
    ): RatesResponse

    /**
     * Every update field travels as a query parameter, and no request body is sent.
     */
    @POST(BASE_URL + "?app_code=system&action_code=change_trf")
    suspend fun updateRate(
        @Header("Authorization") value: String,
        @Query("client_trf") currentRate: String,
        @Query("new_trf") newRate: String,
        @Query("ved") optionSelectedState: Int,
        @Query("period") period: Int
    ): BaseResponse
}
