/*
 * Prints the stack trace of a failed bank list load, then reports its message or fallback text to
 * onError.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

class GetBankListErrorConsumer(
        private val onError: (String) -> Unit
): Consumer<Throwable>{

    override fun accept(e: Throwable) {
        e.printStackTrace()
        onError(e.message ?: "Exception unknown")
    }
}
