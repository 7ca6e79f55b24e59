/*
 * Shows a fingerprint prompt as a dialog fragment and reports the outcome through fragment results
 * under one request key. An arguments bundle carries optional title and message string resource
 * ids and a background flag: onCreateDialog reads the flag to style the window, and onViewCreated
 * applies the texts. Once resumed, it collects authentication results from a FingerprintManager
 * and posts each one. On Success it also posts a true flag and closes; on InitializationFailed it
 * shows an alert and closes. The deprecated show helper registers a listener that calls onSuccess
 * only when that flag is true.
 */
package kz.landavo.fingerprint

import android.content.Context
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import co.dravera.uikit.alertPayload
import co.dravera.uikit.viewBinding
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kz.landavo.fingerprint.databinding.DialogFingerprintBinding
import kz.landavo.fingerprint.manager.FingerprintManager

class FingerprintDialog : DialogFragment(R.layout.dialog_fingerprint) {
    /**
     * Assigned inside the coroutine started in onResume, so each resume creates a fresh manager.
     */
    private lateinit var fingerprintManager: FingerprintManager

    /**
     * Stays false when the dialog has no arguments bundle.
     */
    private var isTransparentBackground = false

    private val binding by viewBinding(DialogFingerprintBinding::bind)

    companion object {
        const val EXTRA_KEY_TITLE = "fingerprintDialogTitle"
        const val EXTRA_KEY_MESSAGE = "fingerprintDialogMessage"
        const val EXTRA_KEY_BACKGROUND = "fingerprintDialogBackground"

        const val REQUEST_KEY_AUTHENTICATION = "fingerprintAuthenticationRequest"
        const val EXTRA_KEY_RESULT = "fingerprintResult"
        const val EXTRA_KEY_AUTHENTICATION_RESULT = "fingerprintAuthenticationResult"

        // Returns false below API 23 without building a manager; otherwise it delegates to a new
        // FingerprintManager.
        fun isAvailable(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fingerprintManager = FingerprintManager(context)
                return fingerprintManager.isSupportOrDetectedFeature()
            }
            return false
        }

        // Same API 23 gate as isAvailable, reading hasFingerprints from a new manager.
        fun hasFingerprints(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fingerprintManager = FingerprintManager(context)
                return fingerprintManager.hasFingerprints
            }
            return false
        }

        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "Inappropriate way",
            replaceWith = ReplaceWith(expression = "FingerprintManager.showDialog")
        )
        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            @StringRes title: Int? = null,
            @StringRes message: Int? = null,
            isTransparentBackground: Boolean = false,
            onSuccess: () -> Unit,
        ) {
            val fingerprintDialog = FingerprintDialog()

            // Title and message are written only when non-null, so missing keys later read as 0
            // and the layout's own text stays.
            Bundle().apply {
                title?.let { putInt(EXTRA_KEY_TITLE, it) }
                message?.let { putInt(EXTRA_KEY_MESSAGE, it) }

                putBoolean(EXTRA_KEY_BACKGROUND, isTransparentBackground)

                fingerprintDialog.arguments = this
            }

            // Both result bundles use this key. A per-result bundle lacks
            // EXTRA_KEY_AUTHENTICATION_RESULT, so getBoolean returns false for it, and only the
            // success bundle triggers onSuccess.
            fragmentManager.setFragmentResultListener(
                REQUEST_KEY_AUTHENTICATION,
                lifecycleOwner
            ) { _, result ->
                if (result.getBoolean(EXTRA_KEY_AUTHENTICATION_RESULT)) {
                    onSuccess.invoke()
                }
            }

            fingerprintDialog.show(fragmentManager, null)
        }
    }

    override fun getTheme(): Int {
        return R.style.FingerprintDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)


        arguments?.let {
            isTransparentBackground = it.getBoolean(EXTRA_KEY_BACKGROUND)
        }

        dialog.window?.let {
            it.attributes.windowAnimations = R.style.dialog_anim

            if (isTransparentBackground) {
                // The darkTransparent color is resolved against the activity theme and replaces
                // the window background only when the flag was set.
                it.setBackgroundDrawable(ColorDrawable(resources.getColor(
                    R.color.darkTransparent, requireActivity().theme)))
            }
        }

        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both buttons only dismiss and post no result, so a registered listener never sees true
        // from them.
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.enterPinButton.setOnClickListener {
            dismiss()
        }

        arguments?.let {
            // A missing key returns 0, and takeIf drops it, leaving the layout's title unchanged.
            it.getInt(EXTRA_KEY_TITLE).takeIf { res -> res != 0 }?.let {
                binding.titleTextView.setText(it)
            }
            it.getInt(EXTRA_KEY_MESSAGE).takeIf { res -> res != 0 }?.let {
                binding.fingerprintHintTextView.setText(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launchWhenResumed {
            fingerprintManager = FingerprintManager(requireContext())

            // Each emitted result is posted under EXTRA_KEY_RESULT before being checked for
            // success or failure.
            fingerprintManager.authenticateByFingerprint().collect {
                setFragmentResult(
                    REQUEST_KEY_AUTHENTICATION,
                    bundleOf(EXTRA_KEY_RESULT to it)
                )

                if (it is FingerprintAuthenticationResult.Success) {
                    // Cancels the fragment's lifecycleScope so collection stops. The
                    // non-suspending calls that follow in this block still run.
                    lifecycleScope.cancel()

                    setFragmentResult(
                        REQUEST_KEY_AUTHENTICATION,
                        bundleOf(EXTRA_KEY_AUTHENTICATION_RESULT to true)
                    )

                    dismiss()
                } else if (it is FingerprintAuthenticationResult.InitializationFailed) {
                    // The alert is shown with the fragment's context before dismissal removes the
                    // dialog.
                    requireContext().alertPayload(messageId = R.string.fingerprint_initialization_failed)

                    dismiss()
                }
            }
        }
    }

    /**
     * Stops authentication through the manager created in onResume, then closes the dialog.
     */
    fun cancel() {
        fingerprintManager.cancel()
        dismiss()
    }
}
