/*
 * Merges Boolean flows into one flag that is true only while every source's latest value is true.
 */
package com.example.opencontribution.contributiontypes.physical

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

private class DefaultCombinedFlow(private val flows: Array<Flow<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until each source has emitted at least once.
        combine(*flows) { values ->
            values.all { it }
        }.collect(collector)
    }
}
