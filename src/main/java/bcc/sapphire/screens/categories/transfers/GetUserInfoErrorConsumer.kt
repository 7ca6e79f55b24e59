/*
 * Error consumer that maps the throwable through handleResponseError before passing the resulting
 * value to the onError callback.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class GetUserInfoErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable.handleResponseError())
    }

}
