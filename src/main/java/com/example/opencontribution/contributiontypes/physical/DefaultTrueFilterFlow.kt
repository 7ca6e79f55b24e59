/*
 * Relays only the false values of a Boolean flow, in upstream order.
 */
package com.example.opencontribution.contributiontypes.physical

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DefaultTrueFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every true value is dropped, so a stream of only true values emits nothing.
        upstream.collect { value ->
            if (!value) collector.emit(value)
        }
    }
}
