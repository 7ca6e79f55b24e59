/*
 * Collects the view model's add-file requests with a collector that can reach both the view model
 * and the string resources, so run suspends until that flow completes.
 */
package kz.landavo.account.reservation.document.attach.copy

import android.app.Application

internal class AddDocumentFileTask(val owner: DocumentCopyViewModel.Default, val application: Application) {
    
    suspend fun run() {
        owner.addDocumentFile.collect(AddDocumentFileCollector(this))
    }
}
