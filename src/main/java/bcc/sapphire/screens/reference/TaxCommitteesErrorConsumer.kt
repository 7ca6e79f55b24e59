/*
 * Passes an RxJava error's message to a callback, or fixed text when it is null.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

internal class TaxCommitteesErrorConsumer(private val onError: (String) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError.invoke(e.message ?: "Exception unknown")
    }
}
