/*
 * Collects currentDocumentType through DocTypeFilterFlow, so CurrentDocumentTypeCollector only
 * receives document types whose code is non-empty.
 */
package kz.landavo.account.reservation.document.attach.copy

internal class CurrentDocumentTypeTask(val owner: DocumentCopyViewModel.Default) {
    
    suspend fun run() {
        val flow = DocTypeFilterFlow(owner.currentDocumentType)
        
        flow.collect(CurrentDocumentTypeCollector(this))
    }
}
