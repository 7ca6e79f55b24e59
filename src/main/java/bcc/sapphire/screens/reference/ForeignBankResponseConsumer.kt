/*
 * Routes a foreign bank response by its success flag, giving onResult the banks list or onError
 * the reason text.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.prefs.ForeignBank
import bcc.sapphire.network.response.ForeignBankResponse

import io.reactivex.functions.Consumer

class ForeignBankResponseConsumer(private val onResult: (ArrayList<ForeignBank>) -> Unit,
                                  private val onError: (String) -> Unit) : Consumer<ForeignBankResponse> {
    /**
     * Exactly one callback runs for each response.
     */
    override fun accept(response: ForeignBankResponse) {
        // On success the banks list is passed as is.
        when (response.success) {
            true -> onResult.invoke(response.banks)
            false -> onError.invoke(response.reason)
        }
    }
}
