/*
 * Unwraps a CreditsResponse: on success its credits reach onResult, and otherwise its reason
 * string reaches onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.CreditsResponse

import io.reactivex.functions.Consumer

private class CreditsSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CreditsResponse> {
    override fun accept(response: CreditsResponse) {
        if (response.success) {
            // Only the credits field is passed on, typed as Any, so the receiver has to cast it.
            onResult(response.credits)
        } else {
            onError(response.reason)
        }
    }
}
