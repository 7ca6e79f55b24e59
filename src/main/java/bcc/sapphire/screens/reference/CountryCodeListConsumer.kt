/*
 * Hands each emitted country code list directly to onResult, adapting the callback to an Rx
 * Consumer.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

import kz.landavo.database.entity.CountryCode

class CountryCodeListConsumer(
        private val onResult: (ArrayList<CountryCode>) -> Unit
) : Consumer<ArrayList<CountryCode>> {

    override fun accept(list: ArrayList<CountryCode>) {
        onResult(list)
    }
}
