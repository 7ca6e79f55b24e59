/*
 * Delivers currencyRatioTitles to onResult only if success is true and the titles list is
 * non-empty.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CurrencyRatioResponse

import io.reactivex.functions.Consumer

private class CurrencyPairsSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CurrencyRatioResponse> {
    override fun accept(response: CurrencyRatioResponse) {
        // An empty titles list counts as a failure, so a successful response with no pairs sends
        // reason to onError.
        if (response.success && !response.currencyRatioTitles.isEmpty()) {
            onResult(response.currencyRatioTitles)
        } else {
            onError(response.reason)
        }
    }
}
