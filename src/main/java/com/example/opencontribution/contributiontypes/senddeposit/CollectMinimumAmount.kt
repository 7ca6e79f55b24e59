package com.example.opencontribution.contributiontypes.senddeposit

/**
 * Suspends the caller while selectedMinimumAmount is collected; each value goes to
 * MinimumAmountCollector.
 */
internal suspend fun OpenContributionViewModel.Default.collectMinimumAmount() {
    selectedMinimumAmount.collect(MinimumAmountCollector(this))
}
