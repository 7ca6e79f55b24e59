/*
 * Reformats the amount as the user types: the text pieces go to currencyFormatter, capped at
 * TRANSFER_AMOUNT_LENGTH, and the formatted text and cursor position are applied through
 * UpdateAmountAction.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import co.dravera.currencymask.TextChangedListener
import co.dravera.currencymask.currencyFormatter

class AmountTextWatcher(private val activity: ConversionActivity) : TextChangedListener() {
    override fun onTextChanged(before: String, old: String, new: String, after: String) {
        val formattedCurrency = currencyFormatter(before, old, new, after, TRANSFER_AMOUNT_LENGTH)
        updateEditText(UpdateAmountAction(activity, formattedCurrency))
    }

}
