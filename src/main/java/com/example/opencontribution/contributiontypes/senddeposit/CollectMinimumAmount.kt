/*
 * Forwards selected minimum amounts to a MinimumAmountCollector bound to this view model.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun OpenContributionViewModel.Default.collectMinimumAmount() {
    // Nulls are dropped, so the collector only ever receives non-null strings.
    selectedMinimumAmount.filterNotNull().collect(MinimumAmountCollector(this))
}
