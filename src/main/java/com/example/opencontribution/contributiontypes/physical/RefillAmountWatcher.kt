/*
 * Reformats the refill amount as currency on each text change and writes it back to the refill
 * field. The cursor moves to the position the formatter returns.
 */
package com.example.opencontribution.contributiontypes.physical

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

import com.example.opencontribution.databinding.PagePhysicalIndividualBinding

class RefillAmountWatcher(private val binding: PagePhysicalIndividualBinding) :
    TextChangedListener() {
    override fun onTextChanged(
        before: String,
        old: String,
        new: String,
        after: String
    ) {
        // The formatter returns the formatted text and a cursor position, and gets
        // AMOUNT_MAX_LENGTH as its length limit.
        val (top, position) = currencyFormatter(before, old, new, after, AMOUNT_MAX_LENGTH)
        // The text is written before the cursor is set.
        updateEditText {
            binding.refillEditText.setText(top)
            binding.refillEditText.setSelection(position)
        }
    }
}
