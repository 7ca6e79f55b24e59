/*
 * Passes each String emitted by an RxJava stream unchanged to the onResult callback.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

internal class MultiActionOrdersResultConsumer<T>(
    private val onResult: (String) -> Unit
) : Consumer<String> {
    override fun accept(s: String) {
        onResult.invoke(s)
    }
}
