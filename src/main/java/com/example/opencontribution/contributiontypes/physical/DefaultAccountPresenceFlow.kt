/*
 * Turns a stream of account responses into a stream of flags, one per response, in upstream order.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.data.remote.entity.AccountResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DefaultAccountPresenceFlow(
    private val upstream: Flow<AccountResponse>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A blank or whitespace-only account string emits false.
        upstream.collect { value ->
            collector.emit(value.account.isNotBlank())
        }
    }
}
