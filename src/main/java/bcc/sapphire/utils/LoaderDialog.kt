package bcc.sapphire.utils

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The modal loading indicator: a dialog holding a spinning progress bar that the user cannot
 * cancel; the screen dismisses it when loading ends.
 */
class LoaderDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }

    fun show(fm: FragmentManager) = show(fm, "LoaderDialog")
}
