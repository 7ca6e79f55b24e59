/*
 * Routes a currency archive response by its success flag. The rates list goes to onResult;
 * otherwise the server's reason text goes to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.prefs.CurrencyArchive
import bcc.sapphire.network.response.CurrencyArchiveResponse

import io.reactivex.functions.Consumer

class CurrencyArchiveResponseConsumer(private val onResult: (ArrayList<CurrencyArchive>) -> Unit,
                                      private val onError: (String) -> Unit) : Consumer<CurrencyArchiveResponse> {
    /**
     * Exactly one of the two callbacks runs for each response.
     */
    override fun accept(response: CurrencyArchiveResponse) {
        // success picks the callback.
        when (response.success) {
            true -> onResult.invoke(response.rates)
            false -> onError.invoke(response.reason)
        }
    }
}
