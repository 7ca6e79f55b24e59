/*
 * Converts a Throwable from the request into a message with handleResponseError and passes that
 * String to onError, as an RxJava error consumer.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError

import io.reactivex.functions.Consumer

internal class AccountOpenOrderPostError(
    private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onError.invoke(handleResponseError(it))
    }
}
