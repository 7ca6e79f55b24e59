package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

public class GroupedCurrencyForwarder(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<String> {
    /**
     * Receives only non-null currencies because collectCurrency filters out nulls first.
     */
    override suspend fun emit(groupedCurrency: String) {
        viewModel.currency.emit(groupedCurrency)
    }
}
