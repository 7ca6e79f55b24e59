/*
 * Unlike the other error consumers, skips handleResponseError and passes the throwable's message
 * to onFail, with a null message replaced by empty text.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

class PaymentHistoryFailConsumer<T>(private val onFail: (String) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onFail(t.message ?: "")
    }
}
