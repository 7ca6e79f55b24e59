/*
 * Closes the warning dialog, then runs the agree action, which opens the credit-limit screen.
 */
package bcc.sapphire.screens.categories.accounts

import android.app.Dialog
import android.view.View

internal class WarningAgreeClickListener(
    private val warningDialog: Dialog,
    private val onAgree: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        warningDialog.dismiss()
        onAgree()
    }
}
