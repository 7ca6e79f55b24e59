package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

import kz.landavo.database.entity.CountryCode

/**
 * Passes each emitted country code list unchanged to onResult.
 */
class CountryCodeListConsumer(private val onResult: (ArrayList<CountryCode>) -> Unit) : Consumer<ArrayList<CountryCode>> {
    override fun accept(responseData: ArrayList<CountryCode>) {
        onResult.invoke(responseData)
    }
}
