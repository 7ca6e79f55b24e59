/*
 * Wraps a Boolean flow so that each collection re-collects the source through a new gate collector
 * and yields only its true values.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanGateFlowFour(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            BooleanGateCollectorFour(
                downstream = collector,
                owner = this
            )
        )
    }

}
