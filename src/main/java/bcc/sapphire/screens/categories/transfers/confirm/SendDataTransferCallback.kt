/*
 * Handles a successful send of the transfer data. It stores the returned paymentId in
 * transferData, optionally saves the payment as a template, and then moves on to the confirmation
 * step, hiding the progress dialog first in each branch.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.content.DialogInterface
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.TransferInsideBankResponse
import bcc.sapphire.utils.showMessage

internal class SendDataTransferCallback(private val activity: PreConfirmTransferActivity) : (TransferInsideBankResponse) -> Unit {
    override fun invoke(result: TransferInsideBankResponse) {
        // The paymentId must be stored first because saveToTemplate reads it from transferData.
        activity.transferData.paymentId = result.paymentId

        if (activity.transferData.saveToTemp) {
            activity.progressDialog?.setMessage(activity.getString(R.string.starbusiness_saving_to_template))
            // A failed save does not block the transfer, since the error message's positive button
            // still leads to confirmation.
            App.networkComponent.transfersPresenter().saveToTemplate(
                id = activity.transferData.paymentId,
                tempName = activity.transferData.tempName,
                onResult = {
                    activity.hideProgress()
                    activity.moveToConfirmTransfer()
                },
                onError = { error ->
                    activity.hideProgress()
                    activity.showMessage(
                        message = error,
                        positiveListener = DialogInterface.OnClickListener { _, _ -> activity.moveToConfirmTransfer() }
                    )
                })
        } else {
            activity.hideProgress()
            activity.moveToConfirmTransfer()
        }
    }
}
