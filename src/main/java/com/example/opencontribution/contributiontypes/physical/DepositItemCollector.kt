/*
 * Handles each filtered deposit item by asking the owning view model for accounts in the item's
 * currency, then for a revenue calculation.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.contributiontypes.physical.data.FilteredDepositItem
import com.example.opencontribution.usecases.CalculateRevenueUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class DepositItemCollector(private val owner: PhysicalIndividualViewModel.Default) :
    FlowCollector<FilteredDepositItem> {
    override suspend fun emit(value: FilteredDepositItem) {
        owner.getAccounts(value.currency)
        // The request takes the amount as its toString text, and a null periodType becomes an
        // empty string.
        owner.calculateRevenue(
            CalculateRevenueUseCase.Request(
                depositCode = value.depositCode,
                period = value.period,
                currency = value.currency,
                amount = value.initialAmount.toString(),
                periodType = value.periodType ?: ""
            )
        )
    }
}
