/*
 * Handles each download request from the owning view model in turn: it sets loading, calls the
 * download use case, emits either the file with its content type or the failure message, then
 * clears loading.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.usecases.DownloadFileUseCase

class DownloadFileObserver(private val owner: DocumentCopyViewModel.Default) {
    suspend fun observe() {
        owner.downloadFile.collect { (id, name) ->
            owner.isLoading.emit(true)
            val result = owner.downloadFileUseCase.execute(id, name.orEmpty())

            if (result is DownloadFileUseCase.Result.Success)
                owner.downloadedFile.emit(result.file to result.contentType)
            else if (result is DownloadFileUseCase.Result.Failure)
                owner.downloadFileFailed.emit(result.message)

            owner.isLoading.emit(false)
        }
    }
}
