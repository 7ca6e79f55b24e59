/*
 * Closes the warning dialog, then runs the refuse action; the accounts tab passes NoOpAction, so
 * refusing only closes it.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.Dialog
import android.view.View

internal class WarningRefuseClickListener(
    private val warningDialog: Dialog,
    private val onRefuse: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        warningDialog.dismiss()
        onRefuse()
    }
}
