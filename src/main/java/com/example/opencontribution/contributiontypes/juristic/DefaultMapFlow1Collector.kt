/*
 * Maps each string to whether it holds a non-whitespace character and emits that Boolean
 * downstream.
 */
package com.example.opencontribution.contributiontypes.juristic

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultMapFlow1Collector(
    private val downstream: FlowCollector<Boolean>,
    private val outer: NotBlankFlow
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty or all-whitespace strings emit false, while "a" emits true.
        downstream.emit(value.isNotBlank())
    }
}
