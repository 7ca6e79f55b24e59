/*
 * Reports a list-request failure as the Throwable's message, or as "Exception unknown" when that
 * message is null.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

private class CurrencyContractsListErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(e.message ?: "Exception unknown")
    }
}
