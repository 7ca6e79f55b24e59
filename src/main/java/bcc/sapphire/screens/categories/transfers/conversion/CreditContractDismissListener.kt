/*
 * Dialog button listener that only dismisses its dialog; a null dialog makes it throw.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.content.DialogInterface

internal object CreditContractDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
