/*
 * Recomputes the filtered file list each time a filter request is emitted.
 */
package kz.landavo.account.reservation.document.attach.copy

internal class FilterFilesTask(val owner: DocumentCopyViewModel.Default) {
    
    suspend fun run() {
        owner.filterFiles.collect(FilterFilesCollector(this))
    }
}
