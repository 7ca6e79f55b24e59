/*
 * Returns a collector that writes each revenue calculation result to the screen. It puts the
 * amount into the savings text and the remuneration amount into the reward text, both as raw
 * toString output.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.data.remote.entity.RevenueCalculationResponse
import com.example.opencontribution.databinding.PageSendDepositBinding
import kotlinx.coroutines.flow.FlowCollector

fun handleRevenueResponse(
    binding: PageSendDepositBinding,
): FlowCollector<RevenueCalculationResponse> {
    return FlowCollector { response ->
        binding.savingsTextView.text = response.amount.toString()
        binding.rewardTextView.text = response.remunerationAmount.toString()
    }
}
