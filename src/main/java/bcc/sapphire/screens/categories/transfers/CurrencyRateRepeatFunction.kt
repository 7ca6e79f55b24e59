/*
 * Wraps the repeatWhen lambda as an RxJava Function: apply simply invokes the lambda on the given
 * observable and returns its result, which may be null.
 */
package bcc.sapphire.screens.categories.transfers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

private class CurrencyRateRepeatFunction(
        val repeatWhen: (Observable<Any>) -> Observable<*>?
) : Function<Observable<Any>, ObservableSource<*>?> {
    override fun apply(observable: Observable<Any>): ObservableSource<*>? = repeatWhen.invoke(observable)
}
