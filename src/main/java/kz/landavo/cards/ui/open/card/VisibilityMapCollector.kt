/*
 * Maps each Int to a Boolean for downstream, true only for 0, e.g. 0 gives true, 3 gives false.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

class VisibilityMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value == 0);
    }
}
