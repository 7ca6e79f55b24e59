/*
 * Handles the PDF picker's result and emits the chosen document URI into vm.uploadPdfFile.
 */
package kz.landavo.account.reservation.document.attach.file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import co.dravera.uikit.alertPayload
import kz.landavo.account.reservation.R

internal class SelectPdfResultCallback(
    private val page: DocumentFilePage
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed pick returns silently, with no alert.
        if (result.resultCode != Activity.RESULT_OK) return

        // The block runs once the page's lifecycle is at least started.
        page.pageScope.launchWhenStarted {
            // An OK result without a URI shows an error alert and uploads nothing.
            val uri = result.data?.data ?: run {
                page.requireContext().alertPayload(
                    messageId = R.string.account_reservation_get_pdf_error,
                    negativeId = null
                )
                return@launchWhenStarted
            }

            page.vm.uploadPdfFile.emit(uri)
        }
    }
}
