/*
 * Reports a failed currency-template deletion by passing the message that handleResponseError
 * builds from the Throwable to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class DeleteTemplateInCurrencyErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError.invoke(handleResponseError(e))
    }
}
