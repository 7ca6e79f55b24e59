/*
 * Reports the outcome of a ConfirmTransferResponse: on success onResult gets the fixed text
 * "Success", and on failure onError gets a reason taken from the payments.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ConfirmTransferResponse
import io.reactivex.functions.Consumer

internal class ConfirmPaymentResultConsumer<T>(
    private val onResult: (String) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<ConfirmTransferResponse> {
    override fun accept(response: ConfirmTransferResponse) {
        if (!response.success){
            // The first non-empty payment reason wins; if every reason is empty or there are no
            // payments, onError receives an empty string.
            var reason = ""
            for (payment in response.payments) {
                if (payment.reason.isNotEmpty()){
                    reason = payment.reason
                    break
                }
            }

            onError.invoke(reason)
        } else {
            onResult.invoke("Success")
        }
    }
}
