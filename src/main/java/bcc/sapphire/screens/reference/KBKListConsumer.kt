/*
 * Forwards a KBK list unchanged to onResult, adapting a Kotlin lambda to the RxJava Consumer
 * interface.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

import java.util.ArrayList

import kz.landavo.database.entity.KBK

class KBKListConsumer(private val onResult: (ArrayList<KBK>) -> Unit) : Consumer<ArrayList<KBK>> {
    override fun accept(responseData: ArrayList<KBK>) {
        onResult.invoke(responseData)
    }
}
