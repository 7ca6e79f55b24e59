/*
 * Reformats the initial amount field on each text change and writes the formatted text back, with
 * the cursor placed where the formatter says.
 */
package com.example.opencontribution.contributiontypes.juristic

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter
import com.example.opencontribution.databinding.PageJuristicLegalBinding

internal class AmountTextWatcher(private val binding: PageJuristicLegalBinding) : TextChangedListener() {
    override fun onTextChanged(before: String, old: String, new: String, after: String) {
        // The formatted result is computed from the four text pieces before the update block runs.
        val formattedAmount = currencyFormatter(before, old, new, after, AMOUNT_MAX_LENGTH)
        updateEditText {
            val (formatted, position) = formattedAmount
            binding.initialAmountEditText.apply {
                // setText replaces the whole field, so setSelection then puts the cursor at the
                // position the formatter returned.
                setText(formatted)
                setSelection(position)
            }
        }
    }
}
