/*
 * Splits a template list response by its success flag. On success, only the templates list reaches
 * onResult and the rest of the response is dropped. Otherwise the reason string goes to onError,
 * so exactly one callback runs per response.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.model.transfers.Template
import bcc.sapphire.network.response.TemplateListResponse
import io.reactivex.functions.Consumer

internal class GetTemplatesListResultConsumer(
        private val onResult: (List<Template>) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<TemplateListResponse> {

    override fun accept(response: TemplateListResponse) {
        if (response.success) {
            onResult(response.templates)
        } else {
            onError(response.reason)
        }
    }

}
