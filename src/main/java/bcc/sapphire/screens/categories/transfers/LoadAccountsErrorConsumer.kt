/*
 * Converts the throwable with handleResponseError and hands the resulting value to the onError
 * callback for display or logging.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class LoadAccountsErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable.handleResponseError())
    }

}
