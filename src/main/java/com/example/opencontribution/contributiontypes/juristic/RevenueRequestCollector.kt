/*
 * Forwards every emitted revenue request to the view model's calculateRevenue, letting it serve
 * directly as a flow collector.
 */
package com.example.opencontribution.contributiontypes.juristic

import com.example.opencontribution.usecases.CalculateRevenueUseCase

import kotlinx.coroutines.flow.FlowCollector

class RevenueRequestCollector(
    private val viewModel: JuristicLegalViewModel.Default
) : FlowCollector<CalculateRevenueUseCase.Request> {

    override suspend fun emit(value: CalculateRevenueUseCase.Request) {
        viewModel.calculateRevenue(value)
    }
}
