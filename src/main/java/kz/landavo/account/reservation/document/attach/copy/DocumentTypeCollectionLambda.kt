/*
 * Loads the client's files whenever a non-empty document type is selected on the owner view model.
 * It then publishes that type's copy numbers and files, or the failure message, and raises the
 * loading flag around each fetch.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kz.landavo.account.reservation.usecases.GetClientFilesUseCase

internal class DocumentTypeCollectionLambda(
    private val owner: DocumentCopyViewModel.Default,
) {
    /**
     * Suspends for as long as currentDocumentType keeps emitting, and each type is handled to
     * completion before the next value is taken.
     */
    suspend operator fun invoke() {
        owner.currentDocumentType
            .filter{ it.code.isNotEmpty() }
            .collect { file ->
                owner.isLoading.emit(true)
                when(val result = owner.getClientFilesUseCase.execute(docType = file.code)) {
                    is GetClientFilesUseCase.Result.Success -> {
                        val loadedFiles = result.data.files
                        // Distinct copy numbers already present for this document type
                        val copyNumbers = loadedFiles
                            .filter { it.docType == file.code }
                            .map { it.copyNumber }
                            .toSet()
                        // Copy numbers, like allFiles below, come only from files of this type.
                        owner.copiesWithType.emit(
                            copyNumbers to file.code
                        )
                        owner.allFiles
                            .emit(loadedFiles.filter { it.docType == file.code } )
                    }
                    is GetClientFilesUseCase.Result.Failure -> {
                        // On failure, copiesWithType and allFiles keep their earlier values.
                        owner.getFilesFailed.emit(result.message)
                    }
                }
                // Reached after either branch, so loading is cleared on both success and failure.
                owner.isLoading.emit(false)
            }
    }
}
