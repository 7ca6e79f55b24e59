/*
 * Forwards each Rate into the shared flow; emit may suspend while the flow's buffer is full.
 */
package kz.landavo.rates

import kotlinx.coroutines.flow.MutableSharedFlow

import kz.landavo.rates.entity.Rate

internal class RateFlowEmitter(
    private val flow: MutableSharedFlow<Rate>
) : suspend (Rate) -> Unit {

    override suspend fun invoke(p1: Rate) = flow.emit(p1)
}
