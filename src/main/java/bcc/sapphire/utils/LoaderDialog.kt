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

    fun show(fragmentManager: FragmentManager) {
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) !== this) show(fragmentManager, TAG)
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }

    private companion object {
        const val TAG = "loader"
    }
}
