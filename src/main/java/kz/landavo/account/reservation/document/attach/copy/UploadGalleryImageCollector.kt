/*
 * Converts each gallery image URI from the owning view model into a multipart body for the same
 * upload stream the camera and PDF collectors feed, or reports the failure message.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.usecases.MultipartFromImageUriUseCase

internal class UploadGalleryImageCollector(
    private val lambda: UploadGalleryImageLambda
) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        with(lambda.owner) {
            val result = multipartFromImageUriUseCase.execute(value)

            if (result is MultipartFromImageUriUseCase.Result.Success) {
                // The body is paired with the document type current when the conversion finishes,
                // not when the URI arrived.
                uploadFile.emit(currentDocumentType.value to result.data)
            } else if (result is MultipartFromImageUriUseCase.Result.Failure) {
                uploadGalleryImageFailed.emit(result.message)
            }
        }
    }
}
