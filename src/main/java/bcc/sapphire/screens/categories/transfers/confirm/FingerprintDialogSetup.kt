/*
 * Reacts to each result of the fingerprint dialog while a transfer is being confirmed, working
 * directly on the shared ConfirmTransferActivity state. A successful scan copies the stored OTP
 * value into confirmValue and then calls makeConfirm. Errors, help hints and initialization
 * failures are shown as messages. Each failed scan spends one of the activity's attemptsCount and
 * sends the user to the login page once the count reaches zero.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.view.View
import android.widget.Button
import android.widget.Toast

import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.utils.showMessage

import kz.landavo.fingerprint.FingerprintAuthenticationResult
import kz.landavo.fingerprint.manager.FingerprintDialogBuilder

/**
 * Handles the fingerprint dialog result when confirming a transfer.
 */
internal class FingerprintDialogSetup(
        private val activity: ConfirmTransferActivity
) : (FingerprintDialogBuilder) -> Unit {
    override fun invoke(builder: FingerprintDialogBuilder) {
        // Registers the callback on the builder; nothing happens until the dialog reports a
        // result.
        builder.onResult { dialog, fingerprintAuthenticationResult ->
            when (fingerprintAuthenticationResult) {
                is FingerprintAuthenticationResult.Success -> {
                    // Only the "TOUCHID" confirm type reveals the confirm button; other types
                    // leave its visibility unchanged.
                    if (activity.data.confirmType == "TOUCHID") {
                        activity.findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.VISIBLE
                    }
                    // Must run before makeConfirm, which reads confirmValue; if prefs is null the
                    // Kotlin null toString gives the text "null".
                    activity.confirmValue = App.prefs?.httpOtpValue.toString()
                    activity.makeConfirm()
                }
                is FingerprintAuthenticationResult.Error -> {
                    showMessage(activity, message = fingerprintAuthenticationResult.message)
                }
                is FingerprintAuthenticationResult.Help -> {
                    showMessage(activity, message = fingerprintAuthenticationResult.message)
                }
                is FingerprintAuthenticationResult.InitializationFailed -> {
                    showMessage(activity, message = dialog.getString(kz.landavo.pin.R.string.fingerprint_initialization_failed))
                }
                is FingerprintAuthenticationResult.Failed -> {
                    Toast.makeText(activity, dialog.getString(R.string.starbusiness_fingerprint_failed), Toast.LENGTH_SHORT).show()
                    // Starting from 3, the third failed scan brings the count to 0 and triggers
                    // the login page; any other value just continues.
                    activity.attemptsCount--
                    when (activity.attemptsCount) {
                        0 -> activity.toLoginPage()
                    }
                }
            }
        }
    }
}
