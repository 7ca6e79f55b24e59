package com.example.opencontribution.contributiontypes.senddeposit

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// A cancelled dialog resumes with -1 to signal that no number was picked.
internal class NumberPickerCancelListener(private val continuation: CancellableContinuation<Int>) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Fires on back press or outside tap, not when confirm dismisses the dialog.
        continuation.resume(-1)
    }
}
