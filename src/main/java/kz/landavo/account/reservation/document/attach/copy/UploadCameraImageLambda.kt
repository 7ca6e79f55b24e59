/*
 * Collects the view model's camera image path stream until it completes or the calling coroutine
 * is cancelled, handling each path fully before taking the next.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class UploadCameraImageLambda(
    val owner: DocumentCopyViewModel.Default,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploadCameraImage: Flow<String> = owner.uploadCameraImage
        uploadCameraImage.collect(
            UploadCameraImageCollector(this)
        )
    }
}
