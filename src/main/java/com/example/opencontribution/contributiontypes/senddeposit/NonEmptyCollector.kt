/*
 * Forwards each emitted list to the wrapped collector but drops empty lists, so downstream
 * collection only receives non-empty values.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCollector<T>(
    private val collector: FlowCollector<List<T>>,
    private val outer: Flow<List<T>>,
) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
