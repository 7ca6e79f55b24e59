/*
 * Forwards every value of the source flow except zero, keeping the order of what remains.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonZeroFilterFlow(
    private val source: Flow<Double>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect { value: Double ->
            if (value != 0.0) {
                // The primitive comparison treats -0.0 as equal to 0.0, so it is dropped, while
                // NaN is never equal and passes through.
                collector.emit(value)
            }
        }
    }
}
