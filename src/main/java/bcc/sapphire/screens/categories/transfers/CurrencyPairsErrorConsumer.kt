/*
 * Sends the failure's message to onError, falling back to "Exception unknown" when the Throwable
 * carries none.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

private class CurrencyPairsErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(e.message ?: "Exception unknown")
    }
}
