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

    /** Set from show to dismiss: the add is only committed by show, so isAdded stays false until it runs. */
    private var manager: FragmentManager? = null

    fun show(fragmentManager: FragmentManager) {
        if (manager == null) show(fragmentManager.also { manager = it }, TAG)
    }

    override fun dismiss() {
        val fragmentManager = manager ?: return
        manager = null
        if (isAdded) dismissAllowingStateLoss() else fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    private companion object {
        const val TAG = "loader"
    }
}
