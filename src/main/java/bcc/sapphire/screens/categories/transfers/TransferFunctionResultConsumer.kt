/*
 * Routes a TransferInsideBankResponse by its success flag: when it is true the full response
 * reaches onResult, and otherwise onError gets only the response's reason text.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.TransferInsideBankResponse
import io.reactivex.functions.Consumer

internal class TransferFunctionResultConsumer<T>(
    private val onResult: (TransferInsideBankResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<TransferInsideBankResponse> {
    override fun accept(response: TransferInsideBankResponse) {
        if (response.success) {
            onResult.invoke(response)
        } else {
            onError.invoke(response.reason)
        }
    }
}
