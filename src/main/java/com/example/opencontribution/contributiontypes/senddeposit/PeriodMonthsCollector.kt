/*
 * Forwards each received list of period strings unchanged to showMonthPeriods, and an empty list
 * is forwarded too.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

public class PeriodMonthsCollector(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<List<String>> {
    override suspend fun emit(periods: List<String>) {
        viewModel.showMonthPeriods.emit(periods)
    }
}
