/*
 * Handles a completed transfer by storing the returned payment id in the activity's transferData.
 * It then either keeps the progress dialog open while the payment is saved as a template, or
 * closes it and goes to confirmation.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog
import bcc.sapphire.R
import bcc.sapphire.base.App
import bcc.sapphire.network.response.TransferInsideBankResponse

class TransferResultHandler(private val activity: ConversionActivity,
                            private val progress: ProgressDialog) : (TransferInsideBankResponse) -> Unit {
    override fun invoke(result: TransferInsideBankResponse) {
        // This must come first, since saveToTemplate below reads the id back from transferData.
        activity.transferData.paymentId = result.paymentId
        if (activity.transferData.saveToTemp) {
            progress.setMessage(activity.getString(R.string.starbusiness_saving_to_template))
            App.networkComponent.transfersPresenter().saveToTemplate(activity.transferData.paymentId,
                    activity.transferData.tempName,
                    SaveToTemplateSuccessHandler(activity, progress),
                    SaveToTemplateErrorHandler(activity, progress)
            )
        } else {
            progress.dismiss()
            activity.moveToConfirmTransfer()
        }
    }

}
