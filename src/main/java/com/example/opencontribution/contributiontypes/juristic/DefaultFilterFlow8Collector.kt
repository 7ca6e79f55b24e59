/*
 * Forwards only true values to the downstream collector and drops each false one.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.FlowCollector

class DefaultFilterFlow8Collector(
    private val downstream: FlowCollector<Boolean>,
    private val outer: DefaultFilterFlow8
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Example: true, false, true arrives downstream as true, true.
        if(!value) return
        downstream.emit(value)
    }
}
