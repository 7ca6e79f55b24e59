/*
 * Relays only the false values from the source flow, in their original order, and drops every true
 * one.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FalseFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value: Boolean ->
            if (!value) {
                // Emitting inside the source's collect means a slow downstream suspends the source
                // as well.
                collector.emit(value)
            }
        }
    }
}
