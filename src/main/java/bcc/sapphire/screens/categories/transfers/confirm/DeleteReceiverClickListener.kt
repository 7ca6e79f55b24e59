/*
 * Asks the user to confirm removing the receiver and, on yes, closes the transfer screen with a
 * cancelled result.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import bcc.sapphire.R
import bcc.sapphire.utils.showMessage

internal class DeleteReceiverClickListener(private val activity: PreConfirmTransferActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showMessage(
            title = activity.getString(R.string.starbusiness_confirm),
            message = activity.getString(R.string.starbusiness_confirm_delete_receiver_info),
            negativeText = activity.getString(R.string.starbusiness_no),
            positiveText = activity.getString(R.string.starbusiness_yes),
            positiveListener = DialogInterface.OnClickListener { _, _ ->
                activity.setResult(Activity.RESULT_CANCELED, Intent("clear"))
                // The caller receives RESULT_CANCELED with an Intent whose action is "clear". No
                // negative listener is passed, so answering no does not finish the activity here.
                activity.finish()
            }
        )
    }
}
