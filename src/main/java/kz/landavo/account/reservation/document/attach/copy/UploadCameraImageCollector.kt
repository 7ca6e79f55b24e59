/*
 * Converts each camera image path from the owning view model into a multipart body for the upload
 * stream, or reports the conversion's failure message.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.usecases.MultipartFromFilePathUseCase

internal class UploadCameraImageCollector(
    private val lambda: UploadCameraImageLambda
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        with(lambda.owner) {
            val result = multipartFromFilePathUseCase.execute(value)

            if (result is MultipartFromFilePathUseCase.Result.Success) {
                // The document type is read after the conversion returns, so the body is paired
                // with the type selected at that moment.
                uploadFile.emit(currentDocumentType.value to result.data)
            } else if (result is MultipartFromFilePathUseCase.Result.Failure) {
                uploadCameraImageFailed.emit(result.message)
            }
        }
    }
}
