/*
 * Filters out empty lists from its upstream flow: each collect runs upstream through
 * SetupSubscriptionsFilterCollector, so downstream sees only non-empty lists.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetupSubscriptionsFilterFlow(
    private val upstream: Flow<List<String>>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(SetupSubscriptionsFilterCollector(collector));
    }
}
