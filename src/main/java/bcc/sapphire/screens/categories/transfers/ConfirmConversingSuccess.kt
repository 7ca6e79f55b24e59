/*
 * Sends a successful ConfirmConversionResponse unchanged to onResult. On failure, the reason for
 * onError is taken from the response's orders list.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmConversionResponse

import io.reactivex.functions.Consumer

internal class ConfirmConversingSuccess(
    private val onResult: (ConfirmConversionResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<ConfirmConversionResponse> {
    override fun accept(it: ConfirmConversionResponse) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            // The first order whose reason is non-empty supplies the message; if no order has one,
            // onError is called with an empty string.
            val reason = it.orders.find { it.reason.isNotEmpty() }?.reason ?: ""
            onError.invoke(reason)
        }
    }
}
