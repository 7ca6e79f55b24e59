/*
 * Handles a successful transfer submission by saving the returned payment id, closing the progress
 * dialog, and then either opening the confirmation screen or showing an approval message.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent

import bcc.sapphire.R
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.screens.categories.transfers.confirm.ConfirmTransferActivity
import bcc.sapphire.utils.showMessage

internal class SendTransferCallback(
    private val template: TransferFromTemplate,
    private val progress: ProgressDialog
) : (TransferInsideBankResponse) -> Unit {
    override fun invoke(result: TransferInsideBankResponse) {
        template.transferData.paymentId = result.paymentId
        progress.dismiss()
        // approvalType 0 passes the whole transferData under the key "transfer_data", and the
        // result comes back through onActivityResult with request code 1705.
        if (template.transferData.approvalType == 0) {
            val paymentIntent = Intent(template, ConfirmTransferActivity::class.java)
            paymentIntent.putExtra("transfer_data", template.transferData)
            template.startActivityForResult(
                paymentIntent, 1705
            )
        } else {
            // Any other approvalType ends the screen with RESULT_OK, but only after the user taps
            // the message's positive button.
            template.showMessage(message = template.getString(R.string.starbusiness_need_approve_transfer),
                positiveListener = DialogInterface.OnClickListener { _, _ ->
                    template.setResult(Activity.RESULT_OK)
                    template.finish()
                })
        }
    }
}
