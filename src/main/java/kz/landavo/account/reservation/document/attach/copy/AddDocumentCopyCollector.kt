/*
 * Handles each add-copy request: if no copy number is free, it emits a localized maximum-count
 * message to the alert flow; otherwise it adds the smallest free number to the copy set in
 * copiesWithType and keeps the document type code.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector

import kz.landavo.account.reservation.R

internal class AddDocumentCopyCollector(private val owner: AddDocumentCopyTask) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (owner.owner.possibleCopyNumbers.value.isEmpty()) {
            val maxCopyCount = owner.application.getString(
                R.string.account_reservation_max_document_count,
                owner.owner.maxCopies.value
            )
            owner.owner.maxCopiesAlert.emit(maxCopyCount)
        } else {
            val currentValue = owner.owner.copiesWithType.value
            // currentValue.first is a set, so + gives a new set with the smallest free number
            // added; for example, copies {1,3} with free numbers {2,4} become {1,2,3}.
            val newCopyNumber = currentValue.first + owner.owner.possibleCopyNumbers.value.first()
            val docTypeCode = currentValue.second
            owner.owner.copiesWithType.emit(Pair(newCopyNumber, docTypeCode))
        }
    }
}
