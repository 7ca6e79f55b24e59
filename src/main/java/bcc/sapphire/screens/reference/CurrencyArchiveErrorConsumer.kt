/*
 * Hands onError the throwable's message, falling back to a fixed text when the message is null.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

class CurrencyArchiveErrorConsumer(private val onError: (String) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError.invoke(t.message ?: "Exception unknown")
    }
}
