/*
 * Forwards a map of currency rates unchanged to onResult, so a screen can pass a lambda where
 * RxJava expects a Consumer.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.introduction.Currency

import io.reactivex.functions.Consumer

import java.util.HashMap

class CurrencyRateConsumer(private val onResult: (HashMap<String, Currency>) -> Unit) : Consumer<HashMap<String, Currency>> {
    override fun accept(responseData: HashMap<String, Currency>) {
        onResult.invoke(responseData)
    }

}
