/*
 * Repository over CurrencyApi. Default creates the Retrofit service lazily on its first call. Any
 * response whose success flag is false is turned into UnsuccessfulFetchException carrying the
 * response's reason, and successful responses are returned unchanged.
 */
package bcc.sapphire.screens.introduction.info.currency_converter

import bcc.sapphire.screens.introduction.info.currency_converter.entity.CurrencyRateResponse
import retrofit2.Retrofit
import retrofit2.create

interface CurrencyConverterRepository {
    suspend fun getCurrencyRate(): CurrencyRateResponse

    class Default(
        retrofit: Retrofit,
    ) : CurrencyConverterRepository {

        private val api: CurrencyApi by lazy { retrofit.create() }

        override suspend fun getCurrencyRate(): CurrencyRateResponse {
            return api.getCurrencyRate()
                .also {
                    if (!it.success) throw UnsuccessfulFetchException(it.reason)
                }
        }
    }

    /**
     * This extends IllegalArgumentException, so handlers for that type also catch failed fetches.
     */
    class UnsuccessfulFetchException(reason: String) : IllegalArgumentException(reason)
}
