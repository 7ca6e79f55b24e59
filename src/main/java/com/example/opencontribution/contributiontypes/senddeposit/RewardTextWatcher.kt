/*
 * Passes each edit of the reward field through currencyFormatter with Int.MAX_VALUE as the limit.
 * It then writes the first destructured component of the result into rewardTextView inside
 * updateEditText.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

import com.example.opencontribution.databinding.PageSendDepositBinding

class RewardTextWatcher(
    private val binding: PageSendDepositBinding
) : TextChangedListener() {
    override fun onTextChanged(
        before: String,
        old: String,
        new: String,
        after: String,
    ) {
        val formattedAmount = currencyFormatter(before, old, new, after, Int.MAX_VALUE)
        updateEditText {
            val (formatted) = formattedAmount
            binding.rewardTextView.setText(formatted)
        }
    }
}
