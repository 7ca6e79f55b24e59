package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.CoroutineScope

class UploadFileObserver(val owner: DocumentCopyViewModel.Default) {
    /**
     * The caller's scope goes to DocumentUploadCollector together with this observer.
     */
    suspend fun CoroutineScope.observe() {
        owner.uploadFile.collect(DocumentUploadCollector(this@UploadFileObserver, this))
    }
}
