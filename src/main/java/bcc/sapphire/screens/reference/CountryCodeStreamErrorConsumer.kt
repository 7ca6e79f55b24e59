/*
 * Forwards any failure of the country code request unchanged to the emitter, which ends that
 * Observable with the error.
 */
package bcc.sapphire.screens.reference

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kz.landavo.database.entity.CountryCode

class CountryCodeStreamErrorConsumer(
        private val emitter: ObservableEmitter<ArrayList<CountryCode>>
): Consumer<Throwable>{

    override fun accept(e: Throwable) {
        emitter.onError(e)
    }
}
