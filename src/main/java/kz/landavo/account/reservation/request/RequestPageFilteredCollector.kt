/*
 * Forwards only true values to the downstream collector, so a source emitting true, false, true
 * reaches it as true, true.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector

class RequestPageFilteredCollector(
    private val collector: FlowCollector<Boolean>,
    private val outer: RequestPageFilteredFlow,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) return

        collector.emit(value)
    }
}
