/*
 * Writes the text and cursor position from currencyFormatter into the amount field, then calls
 * setCurrencyAmount on the activity.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.widget.EditText
import bcc.sapphire.R

class UpdateAmountAction(private val activity: ConversionActivity,
                         private val formattedCurrency: Pair<String, Int>) : () -> Unit {
    override fun invoke() {
        val (text, position) = formattedCurrency

        activity.findViewById<EditText>(R.id.amount).setText(text)
        // The selection is set after setText, because setText moves the cursor.
        activity.findViewById<EditText>(R.id.amount).setSelection(position)

        activity.setCurrencyAmount()
    }

}
