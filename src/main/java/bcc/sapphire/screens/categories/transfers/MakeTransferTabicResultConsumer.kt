/*
 * Routes each TransferInsideBankResponse by its success flag: a successful response goes whole to
 * onResult, a failed one sends only its reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.TransferInsideBankResponse
import io.reactivex.functions.Consumer

internal class MakeTransferTabicResultConsumer<T>(
    private val onResult: (TransferInsideBankResponse) -> Unit,
    private val onError: (String?) -> Unit
) : Consumer<TransferInsideBankResponse> {

    override fun accept(response: TransferInsideBankResponse) {
        // Exactly one of the two callbacks runs for each response.
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
