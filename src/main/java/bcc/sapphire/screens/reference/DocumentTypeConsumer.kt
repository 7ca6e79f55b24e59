/*
 * Passes the whole document type response to onResult unchanged; no success flag is examined here.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.model.not_grouped.DocumentTypeResponse

import io.reactivex.functions.Consumer

class DocumentTypeConsumer(private val onResult: (DocumentTypeResponse) -> Unit) : Consumer<DocumentTypeResponse> {
    override fun accept(response: DocumentTypeResponse) {
        onResult.invoke(response)
    }
}
