/*
 * An error callback that dismisses the wrapped dialog and ignores the throwable, even null.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import androidx.appcompat.app.AlertDialog

internal class DismissDialogOnError(private val alertDialog: AlertDialog) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?)  {
        alertDialog.dismiss()
    }
}
