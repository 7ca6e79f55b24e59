/*
 * Emits the country codes of a successful reply to the emitter without touching the database. A
 * failed reply ends the stream with an error that carries the server's reason.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.CountryCodeResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kz.landavo.database.entity.CountryCode

class CountryCodeStreamResponseConsumer(
        private val emitter: ObservableEmitter<ArrayList<CountryCode>>
): Consumer<CountryCodeResponse>{

    override fun accept(response: CountryCodeResponse) {
        if (response.success)
            emitter.onNext(response.items)
        else
            emitter.onError(Throwable(response.reason))
    }
}
