/*
 * Wraps a Boolean flow so that collecting it yields only the true values, in source order.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultFilterFlow5(
    private val source: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // Each collect call builds a fresh collector.
        source.collect(
            DefaultFilterFlow5Collector(
                collector,
                this
            )
        )
    }
}
