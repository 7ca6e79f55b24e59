/*
 * RxJava error consumer that turns a Throwable into an optional message through
 * handleResponseError and passes it to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.handleResponseError
import io.reactivex.functions.Consumer

internal class SaveToTemplateErrorConsumer<T>(private val onError: (String?) -> Unit) : Consumer<Throwable> {
    override fun accept(e: Throwable) = onError(e.handleResponseError())
}
