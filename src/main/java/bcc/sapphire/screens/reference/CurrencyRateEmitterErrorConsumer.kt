/*
 * Relays a failed currency rate request to the emitter's onError, ending that Observable with the
 * same throwable.
 */
package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import java.util.HashMap

import bcc.sapphire.model.introduction.Currency

class CurrencyRateEmitterErrorConsumer(private val emitter: ObservableEmitter<HashMap<String, Currency>>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        emitter.onError(t)
    }
}
