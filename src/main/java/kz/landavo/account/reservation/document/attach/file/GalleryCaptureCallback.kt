/*
 * Handles the gallery picker's result. On RESULT_OK it reads the picked content Uri from the
 * returned intent and sends it to the view model's gallery upload. If no Uri came back, it shows
 * an error alert instead. All of this waits until the page is started.
 */
package kz.landavo.account.reservation.document.attach.file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import co.dravera.uikit.alertPayload
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.R

private class GalleryCaptureCallback<O>(
    private val page: DocumentFilePage,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            page.pageScope.launchWhenStarted {
                // The Uri is the result Intent's data, and either the intent or its data may be
                // null.
                val uri = result.data?.data
                if (uri == null) {
                    // No image was picked: tell the user instead of uploading
                    page.pageScope.launch {
                        page.requireContext().alertPayload(
                            messageId = R.string.account_reservation_capture_from_gallery_error,
                            negativeId = null
                        )
                    }
                    // Returns early so that a missing Uri is never emitted for upload.
                    return@launchWhenStarted
                }
                page.vm.uploadGalleryImage.emit(uri)
            }
        }
    }
}
