/*
 * On success, delivers only the docNumber of the first next_max_ndoc_po entry to onResult. On
 * failure, it passes reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.deposit_statement.NDoc
import io.reactivex.functions.Consumer

class NextDocNumberResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<NDoc> {
    override fun accept(doc: NDoc) {
        if (doc.success) onResult(doc.next_max_ndoc_po[0].docNumber)
        else onError(doc.reason)
    }
}
