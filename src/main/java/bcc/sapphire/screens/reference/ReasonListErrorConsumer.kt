package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

internal class ReasonListErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // A throwable with no message still reports a fixed fallback text.
        onError.invoke(e.message ?: "Exception unknown")
    }
}
