/*
 * Relays only the false values of a Boolean flow, the same way DefaultTrueFilterFlow does.
 */
package com.example.opencontribution.contributiontypes.physical

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DefaultTrueFilterFlow2(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // True values are discarded, and each false value passes through as is.
        upstream.collect { value ->
            if (!value) collector.emit(value)
        }
    }
}
