package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

// Reloads the deposit parameters for the currently selected minimum amount.
internal class MinAmountCollector (
    private val defaultModel: OpenContributionViewModel.Default
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The flag is false for the whole reload and turns true only when it finishes.
        defaultModel.isUpdateMinAmount.emit(false)
        defaultModel.startLoading()
        val currencyCode = defaultModel.currency.value
        val contributionCode =
            defaultModel.groupedDeposit.value?.code ?: return
        val periodCode = defaultModel.selectedPeriod.value
        val periodType = defaultModel.periodType.value
        // The selected minimum must be an integer string for toInt. A null selection sends no
        // amount.
        val amount = defaultModel.selectedMinimumAmount.value?.toInt()
        // showLoader is false because this collector has already started the loader.
        defaultModel.loadDepositParams(
            currencyCode,
            contributionCode,
            categoryCode = null,
            periodCode = periodCode,
            periodType = periodType,
            isRecall = true,
            amount = amount,
            showLoader = false
        )
        defaultModel.stopLoading()
        defaultModel.isUpdateMinAmount.emit(true)
    }
}
