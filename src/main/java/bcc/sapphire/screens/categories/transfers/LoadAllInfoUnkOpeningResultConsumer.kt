/*
 * Splits a GetUNKDataUser response on its success flag. The full response goes to onResult, or
 * only its reason string goes to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.GetUNKDataUser
import io.reactivex.functions.Consumer

internal class LoadAllInfoUnkOpeningResultConsumer(
        private val onResult: (GetUNKDataUser) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<GetUNKDataUser> {

    override fun accept(response: GetUNKDataUser) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
