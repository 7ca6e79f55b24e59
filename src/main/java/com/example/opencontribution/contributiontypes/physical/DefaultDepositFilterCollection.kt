package com.example.opencontribution.contributiontypes.physical

/**
 * Suspends while depositFilter emits, passing each item to DepositItemCollector in order.
 */
internal suspend fun PhysicalIndividualViewModel.Default.collectDepositFilter() {
    depositFilter.collect(DepositItemCollector(this))
}
