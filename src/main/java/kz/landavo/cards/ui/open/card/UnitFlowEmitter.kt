/*
 * Adapts a Unit flow collector into a suspend function, one emission per call.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlowEmitter(
    private val collector: FlowCollector<Unit>
): suspend (Unit) -> Unit {

    override suspend operator fun invoke(u: Unit) {
        collector.emit(u)
    }
}
