package bcc.sapphire.screens.reference

import bcc.sapphire.model.introduction.Currency
import bcc.sapphire.network.response.CurrencyArchiveResponse

import io.reactivex.functions.Consumer

class CurrencyArchiveResponseConsumer(private val onResult: (ArrayList<Currency>?) -> Unit,
                                      private val onError: (String?) -> Unit) : Consumer<CurrencyArchiveResponse> {
    override fun accept(response: CurrencyArchiveResponse) {
        // success picks the callback; either rates or reason may be null when passed on.
        when (response.success) {
            true -> onResult.invoke(response.rates)
            false -> onError.invoke(response.reason)
        }
    }
}
