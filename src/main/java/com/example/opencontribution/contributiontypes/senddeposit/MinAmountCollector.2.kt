package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

public class MinAmountCollector(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<String?> {
    override suspend fun emit(it: String?) {
        // Null or non-numeric text such as "12.5" or "abc" is ignored, so no minimum is emitted.
        val minimumAmount = it?.toIntOrNull()
        if (minimumAmount != null) {
            val minAmountCumulative = viewModel.minAmountCumulative
            minAmountCumulative.emit(minimumAmount)
        }
    }
}
