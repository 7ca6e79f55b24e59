/*
 * Reloads deposit parameters from the view model's current state whenever a minimum amount
 * arrives.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

class MinimumAmountCollector(
    private val viewModel: OpenContributionViewModel.Default
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.loadDepositParams(
            viewModel.currency.value,
            viewModel.groupedDeposit.value?.code ?: return,
            null,
            viewModel.selectedPeriod.value,
            viewModel.periodType.value,
            false,
            viewModel.selectedMinimumAmount.value?.toInt()
        )
    }
}
