/*
 * Handles a successful save-to-template by dismissing the progress dialog and moving to transfer
 * confirmation; the response is not read.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog
import bcc.sapphire.network.response.BaseResponse

class SaveToTemplateSuccessHandler(private val activity: ConversionActivity,
                                   private val progress: ProgressDialog) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        progress.dismiss()
        activity.moveToConfirmTransfer()
    }

}
