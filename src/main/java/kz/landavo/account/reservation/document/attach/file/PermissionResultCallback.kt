/*
 * Handles a multi-permission request result by showing a denial message when nothing was granted,
 * or else asking for a document source and opening the camera, gallery or PDF picker when that
 * source's permission allows it.
 */
package kz.landavo.account.reservation.document.attach.file

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.launch
import kz.landavo.account.reservation.util.ChooseDocumentTypeAnswer
import kz.landavo.account.reservation.util.Util
import kz.landavo.database.dontRequestAuth

internal class PermissionResultCallback(
    private val page: DocumentFilePage
) : ActivityResultCallback<kotlin.collections.Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Set before any branch, so it holds whether or not permissions were granted.
        dontRequestAuth = true
        // Nothing granted (or nothing requested) at all
        if (result.values.none { it }) {
            page.showPermissionDeniedMessage()
            return
        }

        page.pageScope.launch {
            // A single grant gets past the early return, so each branch below rechecks the
            // permission its own source needs.
            when (with(Util) { page.requireContext().documentTypeDialogPayload() }) {
                ChooseDocumentTypeAnswer.Cancel -> {}
                ChooseDocumentTypeAnswer.Camera -> {
                    // The CAMERA check applies only when the config requires it; otherwise the
                    // camera opens even if CAMERA was denied.
                    if (DocumentFilePageConfig.isCameraPermissionRequestRequired() &&
                        result[Manifest.permission.CAMERA] != true
                    ) {
                        page.showPermissionDeniedMessage()
                    } else {
                        page.getImageFromCamera()
                    }
                }
                ChooseDocumentTypeAnswer.Gallery -> {
                    // A missing key counts as denied, the same as false.
                    if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                        page.getImageFromGallery()
                    } else {
                        page.showPermissionDeniedMessage()
                    }
                }
                ChooseDocumentTypeAnswer.Pdf -> {
                    if (result[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                        page.getPdf()
                    } else {
                        page.showPermissionDeniedMessage()
                    }
                }
            }
        }
    }
}
