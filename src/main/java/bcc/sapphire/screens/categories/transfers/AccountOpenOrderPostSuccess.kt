/*
 * Splits a BaseResponse on its success flag in RxJava's success path. When success is true, the
 * whole response goes to onResult. Otherwise only its reason string goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.BaseResponse

import io.reactivex.functions.Consumer

internal class AccountOpenOrderPostSuccess(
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
