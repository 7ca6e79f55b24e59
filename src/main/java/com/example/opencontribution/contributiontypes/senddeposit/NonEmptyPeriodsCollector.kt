/*
 * Wraps a downstream collector and forwards each emitted list to it unchanged, dropping empty
 * ones; NonEmptyPeriodsFlow makes a new instance for every collect call.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only period lists that are not empty. */
internal class NonEmptyPeriodsCollector(
    private val collector: FlowCollector<List<String>>,
    private val parent: Flow<List<String>>,
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        if (value.isEmpty()) return
        collector.emit(value)
    }
}
