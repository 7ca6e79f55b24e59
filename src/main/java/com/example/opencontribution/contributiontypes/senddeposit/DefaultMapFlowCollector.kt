/*
 * Receives each upstream Int for DefaultMapFlow and passes the comparison result downstream: 5
 * yields true, while 0 and -3 yield false.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

public class DefaultMapFlowCollector(private val downstream: FlowCollector<Boolean>, private val source: DefaultMapFlow) : Any(), FlowCollector<Int> {
    // Emits whether the received amount is positive
    override suspend fun emit(amount: Int) {
        val value = (amount > 0)
        downstream.emit(value)
    }
}
