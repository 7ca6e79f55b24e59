/*
 * Serves as an RxJava error consumer: it converts the throwable with handleResponseError and hands
 * the outcome to the onError callback.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

class HistoryTransferListErrorConsumer<T>(private val onError: (Any?) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError(t.handleResponseError())
    }
}
