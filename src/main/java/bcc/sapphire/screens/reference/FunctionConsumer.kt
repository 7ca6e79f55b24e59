/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each item through unchanged.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {

    override fun accept(o: Any) = function.invoke(o)

}
