/*
 * Forwards each collected value into the wrapped MutableSharedFlow and suspends whenever that
 * flow's emit suspends under its buffer settings.
 */
package kz.landavo.account.reservation.request

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

private class SharedFlowForwarder(private val receiver: MutableSharedFlow<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        receiver.emit(value)
    }
}
