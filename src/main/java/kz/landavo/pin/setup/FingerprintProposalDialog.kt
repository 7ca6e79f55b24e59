/*
 * Dialog that offers to turn on fingerprint unlock. Either button posts a fragment result under
 * REQUEST_KEY with a Boolean under EXTRA_KEY_ENABLED and then closes the dialog. A parent
 * listening for that key gets true from the turn-on button and false from the dismiss button.
 */
package kz.landavo.pin.setup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import co.dravera.uikit.viewBinding
import kz.landavo.pin.R
import kz.landavo.pin.databinding.DialogEnableFingerprintBinding

class FingerprintProposalDialog : DialogFragment(R.layout.dialog_enable_fingerprint) {

    companion object {
        const val EXTRA_KEY_ENABLED = "keyFingerprintEnabled"
        const val REQUEST_KEY = "fingerprintProposalRequestKey"
    }

    private val binding: DialogEnableFingerprintBinding by viewBinding(DialogEnableFingerprintBinding::bind)

    override fun getTheme(): Int = R.style.FingerprintProposalDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The window can be null, so the animation is set only when one exists.
            window?.let { it.attributes.windowAnimations = R.style.dialog_anim }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Closing the dialog any other way, such as back or an outside tap, posts no result.
        binding.dismissButton.setOnClickListener { setResult(false) }
        binding.turnOnButton.setOnClickListener { setResult(true) }
    }

    private fun setResult(isEnabled: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_KEY_ENABLED to isEnabled))
        dismiss()
    }
}
