/*
 * Wraps a downstream collector so only true values reach it; for false, emit returns at once
 * without calling it.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
