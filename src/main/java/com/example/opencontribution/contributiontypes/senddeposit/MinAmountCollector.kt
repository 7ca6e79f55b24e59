/*
 * Two collectors handle the minimum amount. One parses text and pushes valid integers into the
 * view model's cumulative flow. The other stores each incoming minimum and resets the amount when
 * the seek bar is at zero.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.databinding.PageSendDepositBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class MinAmountCollector(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<String?> {
    override suspend fun emit(it: String?) {
        // Null or non-numeric text, such as "12a", is dropped without emitting.
        val minimumAmount = it?.toIntOrNull()
        if (minimumAmount != null) {
            viewModel.minAmountCumulative.emit(minimumAmount)
        }
    }
}

fun OpenContributionPage.collectMinAmount(
    binding: PageSendDepositBinding,
    minAmount: Ref.IntRef,
    maxAmount: Ref.IntRef,
): FlowCollector<Int> = FlowCollector {
    minAmount.element = it
    // The contribution amount is set again only while the seek bar is at 0, which leaves a
    // position the user has chosen alone.
    if (binding.seekBar.progress == 0) {
       setContributionAmount(it, 0, maxAmount.element)
    }
}
