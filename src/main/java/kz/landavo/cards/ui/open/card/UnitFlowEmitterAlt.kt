/*
 * Suspend function forwarding each Unit call as one emission to its collector.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlowEmitterAlt(
    private val collector: FlowCollector<Unit>
): suspend (Unit) -> Unit {

    override suspend operator fun invoke(u: Unit) {
        collector.emit(u)
    }

}
