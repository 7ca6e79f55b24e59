package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.databinding.PageSendDepositBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each new minimum. The shown amount is reset only while the seek bar sits at its start, so
 * a position the user moved is kept.
 */
fun OpenContributionPage.collectMinAmount(
    binding: PageSendDepositBinding,
    minAmount: Ref.IntRef,
    maxAmount: Ref.IntRef,
): FlowCollector<Int> = FlowCollector {
    minAmount.element = it
    if (binding.seekBar.progress == 0) {
       setContributionAmount(it, 0, maxAmount.element)
    }
}
