/*
 * Runs once the currency list has loaded. It dismisses the progress dialog, turns the strings into
 * CurrencyRatio entries and shows their titles in a single-choice dialog. The same ratio list goes
 * to CurrencySelectedListener, so the chosen index maps to the right entry.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.AlertDialog
import android.app.ProgressDialog
import android.widget.TextView
import bcc.sapphire.R
import bcc.sapphire.utils.CurrencyRatio

class CurrencyListHandler(private val activity: ConversionActivity,
                          private val progress: ProgressDialog) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        progress.dismiss()

        val currencyRatios = CurrencyRatio.getCurrencyRatioList(it)

        // The preselected item is the index held in the currency view's tag, so that tag must
        // already hold an Int or the cast fails.
        AlertDialog.Builder(activity)
                .setTitle(R.string.starbusiness_currency_list)
                .setSingleChoiceItems(Array(currencyRatios.size, { currencyRatios[it].title }),
                        activity.findViewById<TextView>(R.id.currency).tag as Int,
                        CurrencySelectedListener(activity, currencyRatios)
                )
                .create()
                .show()

    }

}
