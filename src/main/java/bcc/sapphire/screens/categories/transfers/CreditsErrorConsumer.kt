/*
 * Maps an error from the credits stream to a message through handleResponseError and hands it to
 * onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class CreditsErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(handleResponseError(e))
    }
}
