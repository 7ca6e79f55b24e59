/*
 * Lets any string flow be collected straight into a MutableStateFlow, keeping its value current.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Forwards every collected string into [target].
 */
internal class SyncStringCollector(
    private val target: MutableStateFlow<String>,
) : FlowCollector<String> {
    /**
     * MutableStateFlow emit never suspends, and emitting a value equal to the current one gives
     * observers no new update.
     */
    override suspend fun emit(value: String) {
        target.emit(value)
    }
}
