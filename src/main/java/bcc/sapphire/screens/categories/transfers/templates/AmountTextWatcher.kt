/*
 * Reformats the amount field on each text change through the currency mask, restores the cursor
 * and stores the parsed value as the transfer's total amount.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.widget.EditText

import bcc.sapphire.R

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

internal class AmountTextWatcher(private val template: TransferFromTemplate) : TextChangedListener() {
    override fun onTextChanged(before: String, old: String, new: String, after: String) {
        val result = currencyFormatter(before, old, new, after, 24)
        updateEditText {
            template.findViewById<EditText>(R.id.amount).setText(result.first)
            template.findViewById<EditText>(R.id.amount).setSelection(result.second)
            // Spaces are stripped before parsing, so text such as "1 500" is stored as 1500.0.
            template.transferData.totalAmount = result.first.replace(" ", "").toDouble()
        }
    }
}
