/*
 * Decorates another Boolean FlowCollector, so it can sit in front of one such as
 * ReleaseRequestCollector.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

class ReleaseFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    // Passes on only true values
    override suspend fun emit(value: Boolean) {
        if (!value) return
        collector.emit(value)
    }
}
