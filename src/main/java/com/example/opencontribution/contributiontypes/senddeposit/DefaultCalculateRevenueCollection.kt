/*
 * Feeds every calculateRevenueEvent emission to a CalculateRevenueCollector bound to this view
 * model.
 */
package com.example.opencontribution.contributiontypes.senddeposit

public suspend fun OpenContributionViewModel.Default.collectCalculateRevenueEvent() {
    calculateRevenueEvent.collect(CalculateRevenueCollector(this))
}
