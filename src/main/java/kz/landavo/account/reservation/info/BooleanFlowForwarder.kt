/*
 * Lets a Boolean flow be collected straight into a MutableStateFlow, emitting each value into it.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class BooleanFlowForwarder(
    private val flow: MutableStateFlow<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        flow.emit(value)
    }
}
