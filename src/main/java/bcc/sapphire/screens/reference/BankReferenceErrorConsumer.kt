/*
 * Prints the stack trace of a failed bank reference request, then reports its message or fallback
 * text through the owner's onError.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

class BankReferenceErrorConsumer(
        private val outer: GetBankListConsumer
): Consumer<Throwable>{

    override fun accept(e: Throwable) {
        e.printStackTrace()
        outer.onError(e.message ?: "Exception unknown")
    }
}
