/*
 * Routes an edit reply by its success flag. A successful reply goes whole to onResult, and a
 * failed one sends only its reason to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

class EditCurrCorrespondentResponseConsumer(
        private val onResult: (BaseResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<BaseResponse> {

    override fun accept(response: BaseResponse) {
        if (response.success)
            onResult(response)
        else
            onError(response.reason)
    }
}
