/*
 * Hands each currency value to a CurrencyCollector bound to this view model, suspending while
 * collecting.
 */
package com.example.opencontribution.contributiontypes.senddeposit

internal suspend fun OpenContributionViewModel.Default.collectCurrency() {
    currency.collect(CurrencyCollector(this))
}
