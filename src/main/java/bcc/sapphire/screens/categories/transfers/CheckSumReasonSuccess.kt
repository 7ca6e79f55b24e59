/*
 * Forwards the response's reason string on both branches: to onResult when success is true, to
 * onError otherwise. Callers can tell the outcomes apart only by which callback fires.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

internal class CheckSumReasonSuccess(
    private val onResult: (String) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<BaseResponse> {
    override fun accept(it: BaseResponse) {
        if (it.success) {
            onResult.invoke(it.reason)
        } else {
            onError.invoke(it.reason)
        }
    }
}
