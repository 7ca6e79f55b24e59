/*
 * Feeds a country code reply into the emitter of a surrounding Observable. On success it empties
 * the cached country code table, stores the new items and then emits them. On failure it signals
 * an error that carries the server's reason. Both database calls run synchronously on whichever
 * thread delivers the reply.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.CountryCodeResponse

import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer

import kz.landavo.database.DatabaseManager
import kz.landavo.database.entity.CountryCode

class CountryCodeFetchConsumer(
        private val presenter: PreferencePresenter,
        private val emitter: ObservableEmitter<ArrayList<CountryCode>>
) : Consumer<CountryCodeResponse> {

    override fun accept(response: CountryCodeResponse) {
        if (response.success) {
            // Replace the cached country codes with the fresh ones
            DatabaseManager.getInstance(presenter.application)
                    .countryCode().clearTable()
            DatabaseManager.getInstance(presenter.application)
                    .countryCode().saveCountryCodeList(response.items)
            emitter.onNext(response.items)
        } else
            emitter.onError(Throwable(response.reason))
    }
}
