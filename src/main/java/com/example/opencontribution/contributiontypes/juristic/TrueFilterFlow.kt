/*
 * Relays only the true values from the source flow, in order, and drops each false one.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value: Boolean ->
            if (value) {
                // Each collection of this flow starts a fresh collection of the source.
                collector.emit(value)
            }
        }
    }
}
