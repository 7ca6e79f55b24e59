/*
 * Confirm-button listener for a number-picker dialog that resumes the suspended caller with the
 * picker's current value and then dismisses the dialog.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.opencontribution.databinding.DialogNumberPickerBinding
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NumberPickerConfirmListener(
    private val continuation: CancellableContinuation<Int>,
    private val binding: DialogNumberPickerBinding,
    private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A confirmed pick arrives as the picker value, while cancelling yields -1.
        continuation.resume(binding.numberPicker.value)
        alertDialog.dismiss()
    }
}
