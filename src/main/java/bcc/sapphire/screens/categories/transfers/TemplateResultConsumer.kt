/*
 * Passes the whole TemplateResponse to onResult when success is true. Otherwise only its reason is
 * sent to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.TemplateResponse
import io.reactivex.functions.Consumer

class TemplateResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<TemplateResponse> {
    override fun accept(response: TemplateResponse) {
        if (response.success)
            onResult(response)
        else onError(response.reason)
    }
}
