/*
 * Wraps a Boolean flow so that each collect call runs the source through a new
 * RequestPageFilteredCollector, which drops every false value.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestPageFilteredFlow(
    private val source: Flow<Boolean>,
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(RequestPageFilteredCollector(
            collector = collector,
            outer = this,
        ))
    }
}
