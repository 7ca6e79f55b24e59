/*
 * Checks the BaseResponse from deleting a currency template: success passes the whole response to
 * onResult, and failure passes only its reason to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

private class DeleteTemplateInCurrencySuccessConsumer(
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
