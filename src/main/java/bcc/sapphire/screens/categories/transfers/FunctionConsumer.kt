/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted value straight to it.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(o: Any) {
        function(o)
    }
}
