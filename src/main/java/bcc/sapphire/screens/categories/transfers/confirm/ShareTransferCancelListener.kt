/*
 * Shared cancel listener that closes the dialog, whichever button index arrives.
 */
package bcc.sapphire.screens.categories.transfers.confirm

import android.content.DialogInterface

internal object ShareTransferCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
