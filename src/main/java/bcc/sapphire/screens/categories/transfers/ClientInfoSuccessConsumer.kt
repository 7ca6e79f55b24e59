/*
 * Routes a ClientInfoResponse by its success flag: the whole response goes to onResult when true,
 * and only its reason string goes to onError otherwise.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.ClientInfoResponse

import io.reactivex.functions.Consumer

private class ClientInfoSuccessConsumer(
        private val onResult: (ClientInfoResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<ClientInfoResponse> {
    override fun accept(response: ClientInfoResponse) {
        if (response.success) {
            onResult(response)
        } else {
            onError(response.reason)
        }
    }
}
