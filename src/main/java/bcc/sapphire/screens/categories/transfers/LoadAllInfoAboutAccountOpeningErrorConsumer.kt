/*
 * Error consumer for the account-opening info request. It converts the throwable with
 * handleResponseError and forwards the result to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class LoadAllInfoAboutAccountOpeningErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable.handleResponseError())
    }

}
