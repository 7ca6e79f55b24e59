package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredPeriodsFlow(
    private val source: Flow<List<String>>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Every collect call gets its own NonEmptyPeriodsCollector around the downstream
        // collector.
        source.collect(NonEmptyPeriodsCollector(collector, this))
    }
}
