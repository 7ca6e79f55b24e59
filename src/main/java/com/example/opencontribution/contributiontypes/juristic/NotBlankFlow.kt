/*
 * Adapts a String flow to a Boolean flow, passing the downstream collector and itself to
 * DefaultMapFlow1Collector.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotBlankFlow(
    private val source: Flow<String>,
) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DefaultMapFlow1Collector(collector, this))
    }
}
