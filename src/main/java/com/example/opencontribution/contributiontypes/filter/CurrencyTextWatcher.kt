/*
 * Reformats the minimum contribution amount as the user types: each change goes through
 * currencyFormatter, capped at AMOUNT_MAX_LENGTH, and the formatted text and cursor position are
 * written back into the field.
 */
package com.example.opencontribution.contributiontypes.filter

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import com.example.opencontribution.databinding.PageDepositFilterBinding

class CurrencyTextWatcher(
    private val binding: PageDepositFilterBinding
) : TextChangedListener() {
    override fun onTextChanged(before: String, old: String, s: String, after: String) {
        val (newBefore, selection) = currencyFormatter(
            before,
            old,
            s,
            after,
            AMOUNT_MAX_LENGTH
        )
        updateEditText {
            binding.minimumContributionEditText.setText(newBefore)
            // selection comes back as a non-Int number, so it is narrowed with toInt for
            // setSelection.
            binding.minimumContributionEditText.setSelection(selection.toInt())
        }
    }
}
