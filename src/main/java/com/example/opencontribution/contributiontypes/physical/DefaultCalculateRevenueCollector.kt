/*
 * Flow collector that hands each emitted revenue request to the view model's calculateRevenue,
 * suspending until that call returns before the next request is taken.
 */
package com.example.opencontribution.contributiontypes.physical

import com.example.opencontribution.usecases.CalculateRevenueUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultCalculateRevenueCollector(
    private val viewModel: PhysicalIndividualViewModel.Default
) : FlowCollector<CalculateRevenueUseCase.Request> {
    override suspend fun emit(value: CalculateRevenueUseCase.Request) {
        viewModel.calculateRevenue(value)
    }
}
