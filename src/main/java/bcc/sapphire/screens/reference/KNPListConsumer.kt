/*
 * Forwards a KNP list unchanged to onResult, adapting a Kotlin lambda to the RxJava Consumer
 * interface.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

import java.util.ArrayList

import kz.landavo.database.entity.KNP

class KNPListConsumer(private val onResult: (ArrayList<KNP>) -> Unit) : Consumer<ArrayList<KNP>> {
    override fun accept(responseData: ArrayList<KNP>) {
        onResult.invoke(responseData)
    }
}
