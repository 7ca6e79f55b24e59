/*
 * Reports a ConfirmTabicTransferResponse as the fixed string "Success" to onResult, or as its
 * reason to onError. Either callback may be null, and then nothing happens for that outcome.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmTabicTransferResponse

import io.reactivex.functions.Consumer

internal class DeleteCurrencyTransferSuccess(
    private val onResult: ((String) -> Unit)?,
    private val onError: ((String) -> Unit)?
) : Consumer<ConfirmTabicTransferResponse> {
    override fun accept(it: ConfirmTabicTransferResponse) {
        if (it.success) {
            onResult?.invoke("Success")
        } else {
            onError?.invoke(it.reason)
        }
    }
}
