/*
 * Routes a UNKCreateResponse by its success flag. A successful response is passed unchanged to
 * onResult. A failed one is reduced to its reason string for onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.UNKCreateResponse

import io.reactivex.functions.Consumer

internal class AccountOpenUNKPostSuccess(
    private val onResult: (UNKCreateResponse) -> Unit,
    private val onError: (String) -> Unit
) : Consumer<UNKCreateResponse> {
    override fun accept(it: UNKCreateResponse) {
        if (it.success) {
            onResult.invoke(it)
        } else {
            onError.invoke(it.reason)
        }
    }
}
