/*
 * Collects the view model's PDF URI stream, so this block occupies its coroutine until the stream
 * completes or the coroutine is cancelled.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class UploadPdfFileLambda(
    val owner: DocumentCopyViewModel.Default,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploadPdfFile: Flow<Uri> = owner.uploadPdfFile
        uploadPdfFile.collect(
            UploadPdfFileCollector(this)
        )
    }
}
