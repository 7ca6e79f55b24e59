/*
 * Boolean flow over an Int upstream: each collect runs upstream through VisibilityMapCollector, so
 * every 0 becomes true and any other value false.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibilityMapFlow(
    private val upstream: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VisibilityMapCollector(collector));
    }
}
