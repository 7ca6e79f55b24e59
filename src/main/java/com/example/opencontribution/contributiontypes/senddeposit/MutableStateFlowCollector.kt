/*
 * Writes each received nullable string into target, and because target is a MutableStateFlow,
 * re-emitting its current value notifies no one.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

public class MutableStateFlowCollector(private val target: MutableStateFlow<String?>) : Any(), FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        target.emit(value)
    }
}
