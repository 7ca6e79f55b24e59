/*
 * Sends the full RegisterResponse to onResult when success is true. Otherwise only its reason is
 * forwarded to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.RegisterResponse
import io.reactivex.functions.Consumer

class RegisterResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<RegisterResponse> {
    override fun accept(response: RegisterResponse) {
        if (response.success) onResult(response)
        else onError(response.reason)
    }
}
