/*
 * Reduces a BaseResponse to an outcome. On success only the flag reaches onResult, and it is
 * always true on that branch. On failure the response's reason goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

internal class CheckSumFlagSuccess(
    private val onResult: (Boolean) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<BaseResponse> {
    override fun accept(it: BaseResponse) {
        if (it.success) {
            onResult.invoke(it.success)
        } else {
            onError.invoke(it.reason)
        }
    }
}
