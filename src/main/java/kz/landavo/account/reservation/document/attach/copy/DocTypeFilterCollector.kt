/*
 * Passes a DocFile on to the wrapped collector only when its code is non-empty, and drops every
 * other item without emitting anything.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.FlowCollector

import kz.landavo.account.reservation.entity.DocFile

class DocTypeFilterCollector(private val collector: FlowCollector<DocFile>) : FlowCollector<DocFile> {
    override suspend fun emit(value: DocFile) {
        val code = value.code
        if (code.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
