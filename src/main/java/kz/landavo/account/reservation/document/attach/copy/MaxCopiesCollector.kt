/*
 * Publishes a document file's copy and file limits into the shared default state.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.account.reservation.entity.DocFile

class MaxCopiesCollector(
    private val defaults: DocumentCopyViewModel.Default
) : FlowCollector<DocFile> {
    override suspend fun emit(value: DocFile) {
        defaults.maxCopies.emit(value.maxCopies)
        defaults.maxFiles.emit(value.maxFiles)
        // With maxCopies 3 this emits {1, 2, 3}; zero gives an empty set.
        defaults.possibleCopyNumbers.emit((1..value.maxCopies).toSet())
    }
}
