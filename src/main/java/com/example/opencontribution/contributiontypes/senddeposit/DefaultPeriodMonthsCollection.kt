/*
 * Combines periodMonthsButtonClicked with periodsMonth via takeLatestFrom and sends each resulting
 * period list to PeriodMonthsCollector.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.takeLatestFrom

public suspend fun OpenContributionViewModel.Default.collectPeriodMonths() {
    periodMonthsButtonClicked.takeLatestFrom(periodsMonth).collect(PeriodMonthsCollector(this))
}
