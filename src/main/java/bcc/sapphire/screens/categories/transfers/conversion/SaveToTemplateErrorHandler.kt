/*
 * Handles a failed save-to-template after a transfer. It dismisses the progress dialog; with a
 * network, it shows the error and goes on to transfer confirmation when the positive button is
 * tapped. Without a network, it only shows a connection message.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog
import android.content.DialogInterface
import bcc.sapphire.R
import bcc.sapphire.utils.checkNetwork
import bcc.sapphire.utils.showMessage

class SaveToTemplateErrorHandler(private val activity: ConversionActivity,
                                 private val progress: ProgressDialog) : (String) -> Unit {
    override fun invoke(error: String) {
        progress.dismiss()

        if (activity.checkNetwork()) {
            showMessage(activity, message = error, positiveListener = DialogInterface.OnClickListener { _, _ ->
                activity.moveToConfirmTransfer()
            })
        } else {
            showMessage(activity, activity.getString(R.string.starbusiness_connection_error),
                    activity.getString(R.string.starbusiness_connection_aborted))
        }
    }

}
