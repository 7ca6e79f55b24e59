/*
 * Runs on each Unit it collects. It clears isUpdateMinAmount and starts loading, then reads
 * currency, grouped-deposit code, period, period type and the selected minimum amount from the
 * view model. It awaits loadDepositParams with updateDeposit set and no contribution amount, then
 * stops loading and sets isUpdateMinAmount back to true.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

// Reloads the deposit parameters for the currently selected minimum amount.
internal class MinAmountReloadCollector (
    private val defaultModel: OpenContributionViewModel.Default
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        defaultModel.isUpdateMinAmount.emit(false)
        defaultModel.startLoading()
        val currencyCode = defaultModel.currency.value
        val contributionCode =
            defaultModel.groupedDeposit.value?.code ?: run {
                defaultModel.stopLoading()
                defaultModel.isUpdateMinAmount.emit(true)
                return
            }
        val periodCode = defaultModel.selectedPeriod.value
        val periodType = defaultModel.periodType.value
        val amount = defaultModel.selectedMinimumAmount.value?.toInt()
        defaultModel.loadDepositParams(
            currencyCode,
            contributionCode,
            contributionAmount = null,
            period = periodCode,
            periodType = periodType,
            updateDeposit = true,
            selectedMinAmount = amount
        )
        defaultModel.stopLoading()
        defaultModel.isUpdateMinAmount.emit(true)
    }
}
