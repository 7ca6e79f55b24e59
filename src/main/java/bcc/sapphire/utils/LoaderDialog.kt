package bcc.sapphire.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The spinner a screen shows over itself while a request runs; shown once however often show is
 * called, until dismissed.
 */
class LoaderDialog : DialogFragment() {
    private var shown = false

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    fun show(manager: FragmentManager) {
        if (!shown) show(manager, "loader").also { shown = true }
    }

    override fun dismiss() {
        if (shown) dismissAllowingStateLoss().also { shown = false }
    }
}
