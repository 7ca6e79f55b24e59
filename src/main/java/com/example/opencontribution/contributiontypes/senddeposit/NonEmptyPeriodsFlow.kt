/*
 * Re-emits its source's period lists, minus empty ones, by wrapping each downstream collector in
 * NonEmptyPeriodsCollector.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyPeriodsFlow(
    private val source: Flow<List<String>>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(NonEmptyPeriodsCollector(collector, this))
    }
}
