/*
 * Delivers the contracts from a CurrencyContractResponse to onResult, or the response's reason to
 * onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyContractResponse

import io.reactivex.functions.Consumer

private class CurrencyContractsByIdSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CurrencyContractResponse> {
    override fun accept(response: CurrencyContractResponse) {
        // A successful response with null contracts also takes the error branch, so onResult never
        // receives null.
        if (response.success && response.contracts != null) {
            onResult(response.contracts)
        } else {
            onError(response.reason)
        }
    }
}
