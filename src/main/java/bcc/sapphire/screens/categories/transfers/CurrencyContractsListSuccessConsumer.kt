/*
 * Passes a CurrencyContractResponse's contracts to onResult only when success is true and
 * contracts is non-null; every other case sends reason to onError, so null never reaches onResult.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyContractResponse

import io.reactivex.functions.Consumer

private class CurrencyContractsListSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CurrencyContractResponse> {
    override fun accept(response: CurrencyContractResponse) {
        if (response.success && response.contracts != null) {
            onResult(response.contracts)
        } else {
            onError(response.reason)
        }
    }
}
