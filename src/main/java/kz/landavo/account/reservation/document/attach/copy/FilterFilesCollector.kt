/*
 * On each filter request, keeps the files from allFiles whose copy number and type code match the
 * current selection and publishes them to filteredFiles.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector

internal class FilterFilesCollector(private val owner: FilterFilesTask) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val currentCopyNumber = owner.owner.currentCopyNumber.value
        val currentDocumentType = owner.owner.currentDocumentType.value
        val docTypeCode = currentDocumentType.code
        
        // When no copy is chosen (number 0 or less) or the type code is empty, nothing is emitted,
        // so filteredFiles keeps its previous list rather than being cleared.
        if (currentCopyNumber > 0 && docTypeCode.isNotEmpty()) {
            val filtered = owner.owner.allFiles.value.filter { file ->
                file.copyNumber == currentCopyNumber && file.docType == docTypeCode
            }
            owner.owner.filteredFiles.emit(filtered)
        }
    }
}
