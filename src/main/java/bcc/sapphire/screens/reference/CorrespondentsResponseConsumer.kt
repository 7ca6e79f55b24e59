/*
 * Routes a correspondents reply by its success flag. The full reply goes to onResult on success,
 * and only the reason string goes to onError otherwise.
 */
package bcc.sapphire.screens.reference

import bcc.sapphire.network.response.CorrespondentsResponse

import io.reactivex.functions.Consumer

class CorrespondentsResponseConsumer(
        private val onResult: (CorrespondentsResponse) -> Unit,
        private val onError: (String) -> Unit
) : Consumer<CorrespondentsResponse> {

    override fun accept(response: CorrespondentsResponse) {
        if (response.success)
            onResult(response)
        else
            onError(response.reason)
    }
}
