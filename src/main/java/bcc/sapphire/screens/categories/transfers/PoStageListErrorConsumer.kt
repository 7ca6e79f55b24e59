/*
 * Forwards the handleResponseError conversion of any throwable from this stream straight to
 * onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

class PoStageListErrorConsumer<T>(private val onError: (Any?) -> Unit): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        onError(t.handleResponseError())
    }
}
