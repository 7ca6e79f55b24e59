/*
 * RxJava error handler that converts the thrown failure with handleResponseError and passes the
 * result to the onError callback.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class GetTemplateErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable.handleResponseError())
    }

}
