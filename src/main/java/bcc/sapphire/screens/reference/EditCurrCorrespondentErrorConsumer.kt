/*
 * Reports a stream failure to onError as its message, or a fixed fallback text when the message is
 * null.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

class EditCurrCorrespondentErrorConsumer(
        private val onError: (String) -> Unit
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        onError(e.message ?: "Exception unknown")
    }
}
