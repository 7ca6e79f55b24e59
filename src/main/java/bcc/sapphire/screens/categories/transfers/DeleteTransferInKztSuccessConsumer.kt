/*
 * Reports the outcome of a KZT transfer deletion: success sends the fixed text "Success" to
 * onResult, and failure sends reason to onError; a null callback drops that outcome without
 * notice.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmTabicTransferResponse

import io.reactivex.functions.Consumer

private class DeleteTransferInKztSuccessConsumer(
        private val onResult: ((String) -> Unit)?,
        private val onError: ((String) -> Unit)?
) : Consumer<ConfirmTabicTransferResponse> {
    override fun accept(response: ConfirmTabicTransferResponse) {
        if (response.success) {
            onResult?.invoke("Success")
        } else {
            onError?.invoke(response.reason)
        }
    }
}
