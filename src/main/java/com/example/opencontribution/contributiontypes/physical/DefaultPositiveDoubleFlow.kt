/*
 * Passes upstream Double values through unchanged, dropping only those equal to zero.
 */
package com.example.opencontribution.contributiontypes.physical

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DefaultPositiveDoubleFlow(
    private val upstream: Flow<Double>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Negative values still pass, and only zero is skipped.
        upstream.collect { value ->
            if (value != 0.0) collector.emit(value)
        }
    }
}
