/*
 * Unwraps fines from a FinesReponse for onResult when success is true, typed as Any; otherwise the
 * response's reason is sent to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.FinesReponse

import io.reactivex.functions.Consumer

private class FinesListSuccessConsumer(
        private val onResult: (Any) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<FinesReponse> {
    override fun accept(reponse: FinesReponse) {
        if (reponse.success) {
            onResult(reponse.fines)
        } else {
            onError(reponse.reason)
        }
    }
}
