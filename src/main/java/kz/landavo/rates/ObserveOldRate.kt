package kz.landavo.rates

import kotlinx.coroutines.flow.filter

/**
 * Each null emitted by oldRate goes to OldRateCollector; this suspends until the flow completes.
 */
private suspend fun RatesViewModel.Default.observeOldRate() {
    // Only reacts while there is no previously chosen rate
    oldRate
        .filter { it == null }
        .collect(OldRateCollector(this))
}
