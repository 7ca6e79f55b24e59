/*
 * Forwards only true values to the downstream collector and drops every false value.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector

class BooleanGateCollectorOne(
    private val downstream: FlowCollector<Boolean>,
    private val owner: BooleanGateFlowOne
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false value returns at once without emitting anything.
        if (value) {
            downstream.emit(value)
        }
    }

}
