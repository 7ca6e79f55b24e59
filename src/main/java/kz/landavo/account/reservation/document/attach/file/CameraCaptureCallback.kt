/*
 * Handles the camera activity's result and asks the page's view model to upload the file named by
 * page.cameraFileName, but only when the result is RESULT_OK.
 */
package kz.landavo.account.reservation.document.attach.file

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

private class CameraCaptureCallback<O>(
    private val page: DocumentFilePage,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // launchWhenStarted holds the emit until the page is at least started, and a cancelled
            // capture emits nothing.
            page.pageScope.launchWhenStarted {
                page.vm.uploadCameraImage.emit(page.cameraFileName)
            }
        }
    }
}
