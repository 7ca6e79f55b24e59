/*
 * Forwards each false value of the source flow downstream in order, ignoring every true value.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FalseFilterFlowTen(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value: Boolean ->
            if (!value) {
                // This runs within the source's collect call, so no value is buffered between
                // them.
                collector.emit(value)
            }
        }
    }
}
