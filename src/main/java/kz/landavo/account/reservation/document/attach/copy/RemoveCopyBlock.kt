/*
 * Removes a whole copy of a document each time a copy number arrives on removeCopy: it deletes
 * every file with that number through the remove use case and waits for all of them. If any
 * deletion fails, the error goes to removeCopyFailed and the stored lists stay as they were.
 * Otherwise those files leave both file lists and the number leaves copiesWithType. The loading
 * flag is set for the whole pass.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kz.landavo.account.reservation.usecases.RemoveFileUseCase

internal class RemoveCopyBlock(private val defaults: DocumentCopyViewModel.Default) {
    suspend fun run(scope: CoroutineScope) {
        defaults.removeCopy.collect { copyNumber ->
            defaults.isLoading.emit(true)
            var errorMessage = ""
            // With no matching files nothing is deleted, but the copy number is still dropped
            // below.
            val files = defaults.allFiles.value.filter { docFile -> docFile.copyNumber == copyNumber }
            // Files of the copy are removed in parallel; the last failure message wins
            val results = mutableListOf<Deferred<RemoveFileUseCase.Result>>()
            files.map { docFile ->
                results.add(scope.async { defaults.removeFileUseCase.execute(docFile.pk) })
            }
            results.map { result ->
                val data = result.await()
                if (data is RemoveFileUseCase.Result.Failure) {
                    errorMessage = data.message
                }
            }
            if (errorMessage.isNotEmpty()) {
                defaults.removeCopyFailed.emit(errorMessage)
            } else {
                val filteredFiles = defaults.filteredFiles.value.minus(files)
                defaults.filteredFiles.emit(filteredFiles)
                val allFiles = defaults.allFiles.value.minus(files)
                defaults.allFiles.emit(allFiles)
                val identifiers = defaults.copiesWithType.value
                // Remaining numbers are paired with the current type code, e.g. {1, 2, 3} minus 2
                // gives {1, 3}.
                defaults.copiesWithType.emit(identifiers.first.minus(copyNumber) to defaults.currentDocumentType.value.code)
            }
            defaults.isLoading.emit(false)
        }
    }
}
