/*
 * Listens for cancel requests, clearing the shared loading flag and cancelling the current upload
 * job if one is set.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.collect

internal class CancelUploadBlock(private val defaults: DocumentCopyViewModel.Default) {
    suspend fun run() {
        defaults.cancelUploadingFile.collect {
            defaults.isLoading.emit(false)
            defaults.uploadFileJob?.cancel()
        }
    }
}
