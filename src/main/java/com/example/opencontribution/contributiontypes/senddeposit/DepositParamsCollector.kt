/*
 * Turns each getDepositParamsEvent emission into one loadDepositParams call built from the view
 * model's current selections, bracketed by startLoading and stopLoading.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.collect

internal class DepositParamsCollector(
    private val viewModel: OpenContributionViewModel.Default
) {

    suspend fun run() {
        viewModel.getDepositParamsEvent.collect {
            val currency = viewModel.currency.value
            // A null deposit or code skips this emission before startLoading, so loading is never
            // started for it.
            val deposit = viewModel.groupedDeposit.value ?: return@collect
            val periodCode = deposit.code ?: return@collect
            viewModel.startLoading()

            val amount = viewModel.contributionAmount.value
            val selectedNumber = viewModel.selectedPeriod.value
            val periodType = viewModel.periodType.value

            // toInt drops any fraction, and a null minimum stays null.
            val min = viewModel.selectedMinimumAmount.value?.toInt()

            viewModel.loadDepositParams(
                currency,
                periodCode,
                amount,
                selectedNumber,
                periodType,
                true,
                min
            )

            viewModel.stopLoading()
        }
    }
}
