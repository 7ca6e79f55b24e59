package com.example.opencontribution.contributiontypes.physical

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

internal const val AMOUNT_MAX_LENGTH = 20

/**
 * Formats the amount field as a currency while typing
 */
internal class AmountMaskListener(
    private val binding: PagePhysicalIndividualBinding
) : TextChangedListener() {
    override fun onTextChanged(
        before: String,
        old: String,
        new: String,
        after: String
    ) {
        // Returns the masked text plus the cursor position, capped at AMOUNT_MAX_LENGTH.
        val (text, selection) = currencyFormatter(
            before,
            old,
            new,
            after,
            AMOUNT_MAX_LENGTH
        )
        updateEditText {
            binding.amountEditText.setText(text)
            // Set after the text so the cursor index falls within the new formatted value.
            binding.amountEditText.setSelection(selection)
        }
    }
}
