/*
 * On each days-button click, gets periods from periodsDay through takeLatestFrom, sets the period
 * type to days, and only then emits those periods for display.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.collect

internal class DepositPeriodCollector(
    private val viewModel: OpenContributionViewModel.Default
) {

    suspend fun run() {
        viewModel.periodDaysButtonClicked
            .takeLatestFrom(viewModel.periodsDay)
            .collect { periods ->
                // "D" marks the period type as days
                viewModel.periodType.emit("D")
                viewModel.showDaysPeriods.emit(periods)
            }
    }
}
