/*
 * Copies each non-null groupedCurrency value into currency, and filterNotNull drops nulls first.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.filterNotNull

public suspend fun OpenContributionViewModel.Default.collectGroupedCurrency() {
    groupedCurrency.filterNotNull().collect(GroupedCurrencyForwarder(this))
}
