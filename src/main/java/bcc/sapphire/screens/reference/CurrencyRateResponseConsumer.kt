/*
 * Turns a currency rate response into a map pushed to an Observable emitter. On success every rate
 * is indexed by its code and emitted; otherwise the emitter is failed with a fixed message.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.introduction.Currency
import bcc.sapphire.network.response.CurrencyResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import java.util.HashMap

class CurrencyRateResponseConsumer(private val emitter: ObservableEmitter<HashMap<String, Currency>>) : Consumer<CurrencyResponse> {
    override fun accept(response: CurrencyResponse) {
        when(response.success){
            true -> {
                // Index the rates by currency code; a missing code maps to ""
                val map = HashMap<String, Currency>(response.rates!!.size)
                // Duplicate codes keep the last rate, so 3 rates with 2 equal codes yield a map of
                // 2 entries.
                response.rates.forEach { currency ->
                    map[currency.nameCode ?: ""] = currency
                }
                emitter.onNext(map)
            }
            false -> {
                emitter.onError(Throwable("currency rate response result is false"))
            }
        }
    }
}
