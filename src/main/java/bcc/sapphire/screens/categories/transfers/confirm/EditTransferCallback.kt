/*
 * Handles a successful edit response. It returns the activity's transferData to the caller with
 * RESULT_OK, optionally saves the payment as a template, and then closes the screen, hiding the
 * progress dialog before finishing on each path.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.utils.showMessage

internal class EditTransferCallback(private val activity: PreConfirmTransferActivity) : (TransferInsideBankResponse) -> Unit {

    override fun invoke(result: TransferInsideBankResponse) {
        val intent = Intent()
        // The result is set before any template save, and both save outcomes finish the activity,
        // so the caller gets the data whether or not saving succeeds.
        intent.putExtra("transfer_data", activity.transferData)
        activity.setResult(Activity.RESULT_OK, intent)

        // The template save reuses the paymentId already held in transferData. On error, the
        // message is shown and the screen closes only when its positive button is tapped.
        if (activity.transferData.saveToTemp) {
            activity.progressDialog?.setMessage(activity.getString(R.string.starbusiness_saving_to_template))
            App.networkComponent.transfersPresenter().saveToTemplate(
                id = activity.transferData.paymentId,
                tempName = activity.transferData.tempName,
                onResult = {
                    activity.hideProgress()
                    activity.finish()
                },
                onError = { error ->
                    activity.hideProgress()
                    activity.showMessage(
                        message = error,
                        positiveListener = DialogInterface.OnClickListener { _, _ -> activity.finish() }
                    )
                })
        } else {
            activity.hideProgress()
            activity.finish()
        }
    }
}
