/*
 * Opens a single-choice dialog over the template's ndsList with checkedItemId preselected, and on
 * a choice stores the index, updates the label and the transfer data, then closes the dialog.
 */
package bcc.sapphire.screens.categories.transfers.templates

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import bcc.sapphire.R

import co.dravera.currencymask.rawText

internal class NdsClickListener(private val template: TransferFromTemplate) : View.OnClickListener {
    override fun onClick(view: View?) {
        AlertDialog.Builder(template)
            .setTitle(R.string.starbusiness_nds)
            .setSingleChoiceItems(template.ndsList, template.checkedItemId) { dialog, which ->
                template.checkedItemId = which
                template.findViewById<TextView>(R.id.nds_value).text =
                    template.ndsList[template.checkedItemId]
                when (which) {
                    0 -> {
                        template.transferData.nds = 12
                        // Item 0 shows amount * 12 / 112, so a raw amount of 1120 gives 120.0, and
                        // an empty field gives 0.0.
                        val amount = if (template.findViewById<EditText>(R.id.amount).text.isNullOrEmpty()) 0.0
                        else
                            template.findViewById<EditText>(R.id.amount).rawText().toDouble() * 12 / 112
                        template.setNDS(template.getString(R.string.starbusiness_nds_format_2, amount))
                    }
                    // Item 1 sets nds to 0, and any other index changes only the label and
                    // checkedItemId.
                    1 -> {
                        template.transferData.nds = 0
                        template.setNDS(template.getString(R.string.starbusiness_without_nds))
                    }
                }
                dialog.dismiss()
            }
            .create()
            .show()

    }
}
