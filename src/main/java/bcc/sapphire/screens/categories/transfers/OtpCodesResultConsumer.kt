/*
 * Passes a successful OTPCodeResponse to onResult in full. An unsuccessful one contributes only
 * its reason, which is sent to onError.
 */
package bcc.sapphire.screens.categories.transfers

import bcc.sapphire.network.response.OTPCodeResponse
import io.reactivex.functions.Consumer

class OtpCodesResultConsumer<T>(private val onResult: (Any?) -> Unit, private val onError: (Any?) -> Unit): Consumer<OTPCodeResponse> {
    override fun accept(response: OTPCodeResponse) {
        if (response.success) onResult(response)
        else onError(response.reason)
    }
}
