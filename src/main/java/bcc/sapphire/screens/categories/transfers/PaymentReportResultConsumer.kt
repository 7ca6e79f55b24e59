/*
 * Saves the ResponseBody through writeResponseBodyToDisk using path and the pdf extension. The
 * returned file goes to onResult when non-null; otherwise onError gets a constant failure message.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.utils.writeResponseBodyToDisk
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody

class PaymentReportResultConsumer<T>(private val path: String, private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<ResponseBody> {
    override fun accept(body: ResponseBody) {
        val file = writeResponseBodyToDisk(body, path, "pdf")
        if (file != null) onResult(file)
        else onError("File download or save is fail")
    }
}
