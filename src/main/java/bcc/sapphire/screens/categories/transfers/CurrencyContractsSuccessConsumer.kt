/*
 * Unwraps currencyContracts from a CurrencyContractsResponse for onResult when success is true,
 * and sends reason to onError otherwise.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyContractsResponse

import io.reactivex.functions.Consumer

private class CurrencyContractsSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CurrencyContractsResponse> {
    override fun accept(response: CurrencyContractsResponse) {
        // Only the success flag is checked here; currencyContracts is passed on without a null or
        // empty test.
        if (response.success) {
            onResult(response.currencyContracts)
        } else {
            onError(response.reason)
        }
    }
}
