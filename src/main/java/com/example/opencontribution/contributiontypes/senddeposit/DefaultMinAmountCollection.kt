/*
 * Hands every selectedMinimumAmount value to a MinAmountCollector bound to this view model.
 */
package com.example.opencontribution.contributiontypes.senddeposit

public suspend fun OpenContributionViewModel.Default.collectMinAmount() {
    selectedMinimumAmount.collect(MinAmountCollector(this))
}
