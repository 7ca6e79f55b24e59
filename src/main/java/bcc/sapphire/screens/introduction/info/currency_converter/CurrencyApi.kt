/*
 * Retrofit declaration of a single GET request for the currency rate list, decoded into
 * CurrencyRateResponse.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import bcc.sapphire.screens.introduction.info.currency_converter.entity.CurrencyRateResponse
import retrofit2.http.GET

interface CurrencyApi {
    @GET("pls/mib/!pkg_w_ib_framework.main?app_code=rate&action_code=get_rate_tr_list")
    suspend fun getCurrencyRate(): CurrencyRateResponse
}
