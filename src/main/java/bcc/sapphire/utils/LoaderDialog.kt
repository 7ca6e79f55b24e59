package bcc.sapphire.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The progress dialog the screens show while a request runs: a spinner the user cannot cancel.
 * show and dismiss may be called again on the same instance.
 */
class LoaderDialog : DialogFragment() {
    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ProgressBar(requireContext())

    /** Set from show until dismiss: a screen may ask for the loader again before the first show is done. */
    private var shown = false

    fun show(fragmentManager: FragmentManager) {
        if (!shown) show(fragmentManager, TAG).also { shown = true }
    }

    override fun dismiss() {
        if (shown) dismissAllowingStateLoss().also { shown = false }
    }

    private companion object {
        const val TAG = "loader"
    }
}
