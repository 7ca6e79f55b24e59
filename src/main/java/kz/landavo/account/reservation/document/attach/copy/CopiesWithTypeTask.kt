/*
 * Keeps possibleCopyNumbers in step with copiesWithType by collecting every change with
 * CopiesCollector.
 */
package kz.landavo.account.reservation.document.attach.copy

internal class CopiesWithTypeTask(val owner: DocumentCopyViewModel.Default) {
    
    suspend fun run() {
        val collector = CopiesCollector(this)
        owner.copiesWithType.collect(collector)
    }
}
