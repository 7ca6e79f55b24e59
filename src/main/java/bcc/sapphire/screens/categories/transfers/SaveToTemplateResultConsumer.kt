/*
 * Routes each BaseResponse by its success flag: a successful response goes whole to onResult, a
 * failed one sends only its reason.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse
import io.reactivex.functions.Consumer

internal class SaveToTemplateResultConsumer<T>(
    private val onResult: (BaseResponse) -> Unit,
    private val onError: (String?) -> Unit
) : Consumer<BaseResponse> {

    override fun accept(response: BaseResponse) {
        // Exactly one of the two callbacks runs for each response.
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
