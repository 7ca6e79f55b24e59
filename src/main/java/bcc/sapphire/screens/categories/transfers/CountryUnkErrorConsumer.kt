/*
 * Converts a Throwable from the country list stream into text with handleResponseError and
 * forwards it to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class CountryUnkErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(handleResponseError(e))
    }
}
