package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.CoroutineScope

class UploadFileObserver(private val owner: DocumentCopyViewModel.Default) {
    /**
     * The caller's scope goes to UploadFileCollector together with this observer.
     */
    suspend fun CoroutineScope.observe() {
        owner.uploadFile.collect(UploadFileCollector(this@UploadFileObserver, this))
    }
}
