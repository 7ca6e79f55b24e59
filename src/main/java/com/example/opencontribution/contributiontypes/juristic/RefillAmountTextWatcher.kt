package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import com.example.opencontribution.databinding.PageJuristicLegalBinding

// Text watchers update the amount field.
class RefillAmountTextWatcher(
    private val binding: PageJuristicLegalBinding,
) : TextChangedListener() {

    /**
     * Runs on every edit and replaces the whole field with the formatted amount.
     */
    override fun onTextChanged(
        before: String,
        old: String,
        new: String,
        after: String,
    ) {
        // Formatted text and the cursor position that goes with it.
        val mask = currencyFormatter(before, old, new, after, AMOUNT_MAX_LENGTH)
        updateEditText {
            val (formatted, selection) = mask
            binding.refillEditText.setText(formatted)
            // Set after setText, which moves the cursor; the index comes from the same mask, so it
            // matches the formatted text.
            binding.refillEditText.setSelection(selection)
        }
    }
}
