/*
 * Performs one removal by passing the file's pk to the remove use case, reached through the
 * collector's observer owner, and returns that result unchanged.
 */
package kz.landavo.account.reservation.document.attach.copy

import kz.landavo.account.reservation.entity.DownloadedFile
import kz.landavo.account.reservation.usecases.RemoveFileUseCase

class RemoveFileAction(
    private val file: DownloadedFile,
    private val filesRemoveResult: List<DownloadedFile>,
    private val collector: FilesRemoveCollector
) {
    suspend fun execute(): RemoveFileUseCase.Result {
        return collector.observer.owner.removeFileUseCase.execute(file.pk)
    }
}
