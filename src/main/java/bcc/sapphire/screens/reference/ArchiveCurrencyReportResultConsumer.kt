/*
 * Passes each emitted File unchanged to onResult, adapting a Kotlin callback to an Rx Consumer.
 */
package bcc.sapphire.screens.reference

import io.reactivex.functions.Consumer

import java.io.File

class ArchiveCurrencyReportResultConsumer(
        private val onResult: (File) -> Unit
):Consumer<File>{

    override fun accept(file: File) {
        onResult(file)
    }
}
