/*
 * Hands each periodChanged emission to a PeriodChangedCollector bound to this view model,
 * suspending while collecting.
 */
package com.example.opencontribution.contributiontypes.senddeposit

internal suspend fun OpenContributionViewModel.Default.collectPeriodChanged() {
    periodChanged.collect(PeriodChangedCollector(this))
}
