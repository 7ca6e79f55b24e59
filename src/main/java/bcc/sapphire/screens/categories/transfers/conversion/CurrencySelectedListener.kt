/*
 * Applies a currency picked in the list dialog. The picked index is stored in the currency view's
 * tag, and CurrencyListHandler reads that tag to preselect the item next time; the title becomes
 * the view's text.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.content.DialogInterface
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.utils.CurrencyRatio

class CurrencySelectedListener(private val activity: ConversionActivity,
                               private val currencyRatios: List<CurrencyRatio>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.findViewById<TextView>(R.id.currency).tag = which
        activity.findViewById<TextView>(R.id.currency).text = currencyRatios[which].title

        // Clears both account fields before asking the activity for a fresh rate for the new
        // currency.
        activity.findViewById<TextView>(R.id.account_1).text = null
        activity.findViewById<TextView>(R.id.account_2).text = null

        activity.getCurrencyRate()
        dialog!!.dismiss()
    }

}
