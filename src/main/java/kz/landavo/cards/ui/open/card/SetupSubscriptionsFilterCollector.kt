/*
 * Wraps a collector so that only non-empty lists are passed on and empty lists are dropped.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

class SetupSubscriptionsFilterCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) {
            collector.emit(value);
        }
    }
}
