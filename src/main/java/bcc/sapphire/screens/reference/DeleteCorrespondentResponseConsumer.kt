/*
 * A successful delete reaches onResult as its success flag, which is always true on that branch. A
 * failed delete sends its reason to onError.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

class DeleteCorrespondentResponseConsumer(
        private val onResult: (Boolean) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<BaseResponse> {

    override fun accept(response: BaseResponse) {
        if (response.success)
            onResult(response.success)
        else
            onError(response.reason)
    }
}
