/*
 * Maps any Throwable reaching this RxJava consumer to a message with handleResponseError, then
 * gives it to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class ApprovePaymentByOtpSecondErrorConsumer<T>(
    private val onError: (String) -> Unit
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onError.invoke(e.handleResponseError())
    }
}
