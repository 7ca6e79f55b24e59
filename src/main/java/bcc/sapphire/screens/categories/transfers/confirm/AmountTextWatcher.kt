/*
 * Reformats the amount field as the user types by passing each change to currencyFormatter and
 * writing back the text and cursor position it returns.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.widget.EditText
import bcc.sapphire.R
import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

internal class AmountTextWatcher(private val activity: PreConfirmTransferActivity) : TextChangedListener() {

    override fun onTextChanged(before: String, old: String, new: String, after: String) {
        val (text, cursorPosition) = currencyFormatter(
            before,
            old,
            new,
            after,
            24
        )

        updateEditText {
            activity.findViewById<EditText>(R.id.amount).setText(text)
            // The selection is set after setText so that the cursor lands where the formatter
            // computed it, not where setText left it.
            activity.findViewById<EditText>(R.id.amount).setSelection(cursorPosition)
        }
    }
}
