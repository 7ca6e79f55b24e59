/*
 * Runs as a suspend block that collects the view model's gallery URI stream, passing itself to the
 * collector so the collector can reach the owning view model.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class UploadGalleryImageLambda(
    val owner: DocumentCopyViewModel.Default,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploadGalleryImage: Flow<Uri> = owner.uploadGalleryImage
        uploadGalleryImage.collect(
            UploadGalleryImageCollector(this)
        )
    }
}
