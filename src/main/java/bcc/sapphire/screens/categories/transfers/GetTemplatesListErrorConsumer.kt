/*
 * Converts any thrown failure with handleResponseError and passes the converted value, not the raw
 * throwable, to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class GetTemplatesListErrorConsumer(private val onError: (Any) -> Unit) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        onError(throwable.handleResponseError())
    }

}
