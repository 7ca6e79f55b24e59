/*
 * Checks the success flag of a BaseResponse. When it is true, the full response goes to onResult.
 * When it is false, only its reason text goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

internal class AddToRegisterSuccess(
    private val onResult: (BaseResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<BaseResponse> {
    override fun accept(it: BaseResponse) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            onError.invoke(it.reason)
        }
    }
}
