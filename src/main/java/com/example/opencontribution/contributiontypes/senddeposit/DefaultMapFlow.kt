/*
 * Maps an Int flow to a Boolean flow: each collect subscribes to upstream and wraps the downstream
 * collector in DefaultMapFlowCollector.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class DefaultMapFlow(private val upstream: Flow<Int>) : Any(), Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(DefaultMapFlowCollector(collector, this))
    }
}
