/*
 * Provides rates, periods and rate updates through a Retrofit Api, sending a token read from
 * SharedPreferences with each call. The token is reread on every request, so a changed preference
 * applies to the next call. The rates and periods reads return the Api result and rethrow an
 * UnknownHostException as UnsuccessfulFetchException. The rate update passes the request's fields
 * to the Api and throws UnsuccessfulFetchException with the response's reason when success is
 * false.
 */
package kz.landavo.rates

import android.content.SharedPreferences
import java.net.UnknownHostException
import kz.landavo.rates.entity.BaseResponse
import kz.landavo.rates.entity.PeriodsResponse
import kz.landavo.rates.entity.RatesResponse
import kz.landavo.rates.entity.UpdateRateRequest
import kz.landavo.rates.network.Api
import retrofit2.Retrofit

interface RatesRepository {

    suspend fun getRates(): RatesResponse
    suspend fun getPeriods(): PeriodsResponse

    suspend fun updateRate(updateRateRequest: UpdateRateRequest): BaseResponse

    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)

    class Default(
        private val sharedPreferences: SharedPreferences,
        retrofit: Retrofit
    ) : RatesRepository {

        /**
         * Retrofit builds this on first use, and the same instance serves every later call.
         */
        private val api: Api by lazy { retrofit.create(Api::class.java) }

        private fun getToken(): String {
            // Never returns null: an absent key and a stored null both give the empty default.
            return sharedPreferences.getString("access_token", "") ?: ""
        }

        override suspend fun getRates(): RatesResponse {
            return try {
                api.getRates(getToken())
            } catch (e: UnknownHostException) {
                // Only this exception is wrapped, and others propagate unchanged; a null message
                // becomes the text "null".
                throw UnsuccessfulFetchException(e.message.toString())
            }
        }

        override suspend fun getPeriods(): PeriodsResponse {
            return try {
                api.getPeriods(getToken())
            } catch (e: UnknownHostException) {
                throw UnsuccessfulFetchException(e.message.toString())
            }
        }

        override suspend fun updateRate(updateRateRequest: UpdateRateRequest): BaseResponse {
            val token = getToken()
            val response = api.updateRate(
                token,
                updateRateRequest.currentRate,
                updateRateRequest.newRate,
                updateRateRequest.optionSelectedState,
                updateRateRequest.period
            )
            if (response.success) {
                return response
            } else {
                throw UnsuccessfulFetchException(response.reason)
            }
        }
    }
}
