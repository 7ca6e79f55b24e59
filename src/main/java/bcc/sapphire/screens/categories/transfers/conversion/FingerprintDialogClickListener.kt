/*
 * Click listener that closes the given dialog and, for touch ID confirmation, hides the activity's
 * confirm-transfer button.
 */
package bcc.sapphire.screens.categories.transfers.conversion

import android.app.Dialog
import android.view.View
import android.widget.Button
import bcc.sapphire.R

internal class FingerprintDialogClickListener(private val dialog: Dialog, private val activity: ConvertingConfirmActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // The button is hidden only when confirmType equals "TOUCHID"; any other type leaves it
        // visible.
        if (activity.transferData.confirmType == "TOUCHID") activity.findViewById<Button>(R.id.btn_confirm_transfer).visibility = View.GONE
    }
}
