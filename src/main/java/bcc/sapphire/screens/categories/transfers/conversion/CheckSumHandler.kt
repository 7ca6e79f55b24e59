package bcc.sapphire.screens.categories.transfers.conversion

import android.app.ProgressDialog

class CheckSumHandler(private val progress: ProgressDialog, private val onResult: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        // The dialog is dismissed whether the check passed or failed.
        progress.dismiss()
        // onResult runs only when the check returned false
        if (!isValid) {
            onResult()
        }
    }

}
