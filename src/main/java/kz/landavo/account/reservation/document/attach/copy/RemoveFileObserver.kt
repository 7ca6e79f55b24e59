/*
 * Handles each removal request in turn, raising loading around the use-case call by pk and
 * emitting the failure message when removal fails.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.usecases.RemoveFileUseCase

class RemoveFileObserver(val owner: DocumentCopyViewModel.Default) {
    suspend fun observe() {
        owner.removeFile.collect { file ->
            owner.isLoading.emit(true)
            val result = owner.removeFileUseCase.execute(file.pk)

            if (result is RemoveFileUseCase.Result.Success) {
                // List minus drops only the first element equal to the file, and a list that lacks
                // the file stays as it is.
                owner.filteredFiles.emit(owner.filteredFiles.value - file)
                owner.allFiles.emit(owner.allFiles.value - file)
            } else if (result is RemoveFileUseCase.Result.Failure)
                owner.removeFileFailed.emit(result.message)

            owner.isLoading.emit(false)
        }
    }
}
