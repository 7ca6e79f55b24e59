/*
 * Splits a GetContraGentListUNK on its success flag: true hands the full response to onResult, and
 * false sends response.reason to onError, so exactly one callback runs per item.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.GetContraGentListUNK

import io.reactivex.functions.Consumer

private class ContraGentDataSuccessConsumer(
        private val onResult: (GetContraGentListUNK) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<GetContraGentListUNK> {
    override fun accept(response: GetContraGentListUNK) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
