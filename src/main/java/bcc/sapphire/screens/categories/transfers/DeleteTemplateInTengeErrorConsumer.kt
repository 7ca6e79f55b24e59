/*
 * Turns a failure while deleting a tenge template into a message through handleResponseError and
 * passes it to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

private class DeleteTemplateInTengeErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError.invoke(handleResponseError(e))
    }
}
