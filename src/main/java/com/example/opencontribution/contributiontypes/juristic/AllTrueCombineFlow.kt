package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class AllTrueCombineFlow(
    private val flows: Array<Flow<Boolean>>,
) : Flow<Boolean> {
    // Emits true only while the latest value of every source flow is true
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is emitted until every source has produced a value; repeated equal results are
        // not deduplicated.
        collector.emitAll(
            combine(*flows) { array -> array.all { ele -> ele == true } })
    }
}
