/*
 * View click listener that closes the dialog passed to its constructor, whichever view was
 * clicked.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Dialog
import android.view.View

internal class DismissDialogListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
