/*
 * Dialog button listener that only closes the dialog it was clicked in.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
