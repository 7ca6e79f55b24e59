/*
 * Checks the success flag of a TransferInsideBankResponse. When it is true, the unchanged response
 * is given to onResult. When it is false, its reason string is given to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.TransferInsideBankResponse

import io.reactivex.functions.Consumer

internal class EditTransferSuccess(
    private val onResult: (TransferInsideBankResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<TransferInsideBankResponse> {
    override fun accept(it: TransferInsideBankResponse) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            onError.invoke(it.reason)
        }
    }
}
