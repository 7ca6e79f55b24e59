/*
 * Sends the Throwable's message to onError, or "Exception unknown" when that message is null.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

private class CurrencyContractsByIdErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(e.message ?: "Exception unknown")
    }
}
