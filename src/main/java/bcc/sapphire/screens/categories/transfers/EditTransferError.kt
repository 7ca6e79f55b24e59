/*
 * Converts any Throwable into a String with handleResponseError and hands it to onError, for use
 * as an RxJava error consumer.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

internal class EditTransferError(
    private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onError.invoke(handleResponseError(it))
    }
}
