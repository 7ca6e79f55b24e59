/*
 * Lets the user pick a VAT option from a single-choice dialog built on the activity's ndsList. The
 * chosen index is stored in checkedItemId so the dialog reopens with it selected, and the choice
 * sets transferData.nds and the VAT text shown through setNDS.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import bcc.sapphire.R
import co.dravera.currencymask.rawText

internal class NdsClickListener(private val activity: PreConfirmTransferActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.starbusiness_nds)
            .setSingleChoiceItems(activity.ndsList, activity.checkedItemId) { dialog, which ->
                activity.checkedItemId = which
                activity.findViewById<TextView>(R.id.nds_value).text = activity.ndsList[activity.checkedItemId]
                // Only indices 0 and 1 are handled; any other index updates the label and
                // checkedItemId but leaves transferData.nds and the VAT text unchanged.
                when (which) {
                    0 -> {
                        activity.transferData.nds = 12
                        val value = if (activity.findViewById<EditText>(R.id.amount).text.isNullOrEmpty()) {
                            0.0
                        } else {
                            val amount = activity.findViewById<EditText>(R.id.amount).rawText().toDouble()
                            // 12% VAT contained in the gross amount
                            amount * 12 / 112
                        }
                        activity.setNDS(activity.getString(R.string.starbusiness_nds_format_2, value))
                    }
                    1 -> {
                        activity.transferData.nds = 0
                        activity.setNDS(activity.getString(R.string.starbusiness_without_nds))
                    }
                }
                dialog.dismiss()
            }.create().show()
    }
}
