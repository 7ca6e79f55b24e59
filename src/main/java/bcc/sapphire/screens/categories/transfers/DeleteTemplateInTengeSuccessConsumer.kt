/*
 * Routes the BaseResponse of a tenge template deletion: onResult gets the response when success is
 * true, and onError gets its reason otherwise.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

private class DeleteTemplateInTengeSuccessConsumer(
        private val onResult: (BaseResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<BaseResponse> {
    override fun accept(response: BaseResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
