/*
 * Collects the view model's deposit flow. For each deposit it loads accounts for that currency,
 * then requests a revenue calculation built from the same deposit. run suspends until the deposit
 * flow completes.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.usecases.CalculateRevenueUseCase

import kotlinx.coroutines.flow.collect

internal class DepositCollectionTask(
    private val viewModel: JuristicLegalViewModel.Default
) {
    suspend fun run() {
        viewModel.deposit.collect {
            viewModel.getAccounts(it.currency)
            // Runs after getAccounts in the same collect block, so the next deposit waits for both
            // calls; a null periodType is sent as an empty string.
            viewModel.calculateRevenue(
                CalculateRevenueUseCase.Request(
                    depositCode = it.depositCode,
                    period = it.period,
                    currency = it.currency,
                    amount = it.initialAmount.toString(),
                    periodType = it.periodType.orEmpty()
                )
            )
        }
    }
}
