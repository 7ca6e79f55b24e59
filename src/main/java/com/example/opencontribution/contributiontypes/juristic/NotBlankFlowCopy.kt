/*
 * Maps each source string to whether it is not blank, so empty or whitespace-only strings emit
 * false.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class NotBlankFlowCopy(
    private val source: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            collector.emit(it.isNotBlank())
        }
    }
}
