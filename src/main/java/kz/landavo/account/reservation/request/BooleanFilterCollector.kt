/*
 * Wraps a downstream collector so that only some emissions reach it; BooleanFilterFlow creates one
 * for each collect call.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector

// Passes on only true values.
class BooleanFilterCollector(val downstream: FlowCollector<Boolean>, val owner: BooleanFilterFlow) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
