/*
 * Skips true values and forwards false ones, the reverse of the filter collectors numbered 4 to 8.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.FlowCollector

class DefaultFilterFlow9Collector(
    private val downstream: FlowCollector<Boolean>,
    private val outer: DefaultFilterFlow9
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only false values are passed on
        if (value) return
        // Example: true, false yields false.
        downstream.emit(value)
    }
}
