/*
 * Hands onError the message that handleResponseError builds from a failure in the currency
 * contracts stream.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class CurrencyContractsErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(handleResponseError(e))
    }
}
