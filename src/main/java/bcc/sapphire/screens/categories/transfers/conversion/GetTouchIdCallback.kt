/*
 * Callback for a touch ID request response: it closes the progress dialog, then derives an OTP
 * value from the response and the client secret and writes it to app preferences.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog
import bcc.sapphire.base.App
import bcc.sapphire.network.response.TouchIDRequestResponse
import bcc.sapphire.utils.getHash

internal class GetTouchIdCallback(private val progressDialog: ProgressDialog, private val clientSecret: String) : (TouchIDRequestResponse) -> Unit {
    override fun invoke(it: TouchIDRequestResponse) {
        progressDialog.dismiss()
        // OTP value is "<check id>:<hash of client secret + extended info>"
        App.prefs?.httpOtpValue = "${it.check_id}:${getHash(clientSecret + it.extended_info)}"
    }
}
