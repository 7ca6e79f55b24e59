/*
 * Handles each add-file request: if the filtered list for the current copy and type has reached
 * maxFiles, it emits a localized limit message; otherwise it signals the UI to open the document
 * picker.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector

import kz.landavo.account.reservation.R

internal class AddDocumentFileCollector(private val owner: AddDocumentFileTask) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The check uses >=, so a list that is already full, such as 5 files with a limit of 5, is
        // refused.
        if (owner.owner.filteredFiles.value.size >= owner.owner.maxFiles.value) {
            val maxFileCount = owner.application.getString(
                R.string.account_reservation_max_document_file_count,
                owner.owner.maxFiles.value
            )
            owner.owner.maxFilesAlert.emit(maxFileCount)
        } else {
            owner.owner.openSelectDocumentDialog.emit(Unit)
        }
    }
}
