/*
 * Turns any Throwable from the client-info stream into a message through handleResponseError and
 * passes it to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class ClientInfoErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError(handleResponseError(e))
    }
}
