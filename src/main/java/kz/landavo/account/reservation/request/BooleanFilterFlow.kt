/*
 * Emits only the true values of its upstream flow, wrapping each new collector in its own
 * BooleanFilterCollector.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(
        BooleanFilterCollector(
            collector,
            this
        )
    )
}
