/*
 * Converts each PDF file URI from the owning view model into a multipart body paired with the
 * current document type for upload, or emits the failure message on the PDF failure stream.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.usecases.MultipartFromFileUriUseCase

internal class UploadPdfFileCollector(
    private val lambda: UploadPdfFileLambda
) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) {
        with(lambda.owner) {
            val result = multipartFromFileUriUseCase.execute(value)

            // A result that is neither Success nor Failure emits nothing.
            if (result is MultipartFromFileUriUseCase.Result.Success) {
                uploadFile.emit(currentDocumentType.value to result.data)
            } else if (result is MultipartFromFileUriUseCase.Result.Failure) {
                uploadPdfFileFailed.emit(result.message)
            }
        }
    }
}
