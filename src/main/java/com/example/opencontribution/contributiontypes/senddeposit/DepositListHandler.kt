/*
 * Applies a received deposit list to the send-deposit screen by setting the amount bounds once per
 * configuration, then refreshing the minimum label and rate text and resizing the seek bar.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.R
import com.example.opencontribution.convertToPrice
import com.example.opencontribution.data.remote.entity.Deposit
import com.example.opencontribution.databinding.PageSendDepositBinding
import kotlin.jvm.internal.Ref

suspend fun OpenContributionPage.handleDeposits(
    binding: PageSendDepositBinding,
    list: List<Deposit>,
    areAmountsConfigured: Ref.BooleanRef,
    minAmount: Ref.IntRef,
    maxAmount: Ref.IntRef
) {
    // Bounds are read only while the flag is clear: the minimum comes from the first entry and the
    // maximum from the last. The period click handlers clear the flag, so the next list
    // reconfigures. An empty list throws at list[0].
    if (!areAmountsConfigured.element) {
        minAmount.element = list[0].minAmount
        maxAmount.element = list[list.size - 1].maxAmount
        // A field still showing "0" is filled with the new minimum; otherwise the typed amount is
        // checked against it.
        if (binding.contributionAmountEditText.text.toString() == "0")
            binding.contributionAmountEditText.setText(minAmount.element.toString())
        else checkContributionAmount(minAmount.element)
        areAmountsConfigured.element = true
    }
    if (vm.isUpdateMinAmount.value)
        binding.minimumAmountTextView.text =
            list[0].minAmount.convertToPrice()
    binding.remunerationRateTextView.text = getUiContext().getString(
        R.string.open_contribution_number_with_percent,
        list[0].percent
    )
    // The seek bar spans the width of the range, so bounds of 1000 and 50000 give a max of 49000.
    binding.seekBar.max = maxAmount.element - minAmount.element
}
