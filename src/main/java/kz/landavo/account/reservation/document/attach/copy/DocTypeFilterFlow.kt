/*
 * Each collect call wraps the downstream collector in DocTypeFilterCollector and collects the
 * upstream with it, so items with an empty code never reach downstream and all other items pass
 * through in their original order.
 */
package kz.landavo.account.reservation.document.attach.copy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kz.landavo.account.reservation.entity.DocFile

class DocTypeFilterFlow(private val upstream: Flow<DocFile>) : Flow<DocFile> {
   
    override suspend fun collect(collector: FlowCollector<DocFile>) {
        val newCollector = DocTypeFilterCollector(collector)
        upstream.collect(newCollector)
    }
}
