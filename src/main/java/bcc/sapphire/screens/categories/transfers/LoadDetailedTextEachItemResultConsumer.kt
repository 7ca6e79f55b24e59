/*
 * Checks the success flag of a news item text response. The whole response goes to onResult when
 * true, or only the reason string goes to onError when false.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.EachItemNewsTextResponse
import io.reactivex.functions.Consumer

internal class LoadDetailedTextEachItemResultConsumer(
        private val onResult: (EachItemNewsTextResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<EachItemNewsTextResponse> {

    override fun accept(response: EachItemNewsTextResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }

}
