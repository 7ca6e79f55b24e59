/*
 * Passes a successful ConfirmConversionResponse whole to onResult. On failure, the message for
 * onError comes from the response's orders rather than from a top-level field.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmConversionResponse

import io.reactivex.functions.Consumer

internal class ApproveConversingSuccess(
    private val onResult: (ConfirmConversionResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<ConfirmConversionResponse> {
    override fun accept(it: ConfirmConversionResponse) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            // The first order with a non-empty reason wins; if there is no such order, or orders
            // is empty, onError receives "".
            val reason = it.orders.find { it.reason.isNotEmpty() }?.reason ?: ""
            onError.invoke(reason)
        }
    }
}
