package kz.landavo.fingerprint.manager

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kz.landavo.fingerprint.FingerprintAuthenticationResult
import kz.landavo.fingerprint.FingerprintDialog

/**
 * Builder pattern for building [FingerprintDialog].
 */
class FingerprintDialogBuilder(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Title for [FingerprintDialog]
     */
    private var title: Int? = null

    /**
     * Message for [FingerprintDialog]
     */
    private var message: Int? = null

    /**
     * Whether dialog should have transparent background
     */
    private var isTransparentBackground = false

    /**
     * Listener for results after fingerprint scanning was finished
     */
    private var onResultListener: ((FingerprintDialog, FingerprintAuthenticationResult) -> Unit)? =
        null


    /**
     * Set [title] for [FingerprintDialog]
     */
    fun title(title: Int) {
        this.title = title
    }

    /**
     * Set [message] for [FingerprintDialog]
     */
    fun message(message: Int) {
        this.message = message
    }

    /**
     * Set [isTransparentBackground] for [FingerprintDialog]
     */
    fun isTransparentBackground(isTransparentBackground: Boolean) {
        this.isTransparentBackground = isTransparentBackground
    }

    /**
     * Listener that invoke after fingerprint scanner was finished.
     * Listener contains [FingerprintAuthenticationResult] and current [FingerprintDialog] as params.
     */
    fun onResult(onResultListener: ((FingerprintDialog, FingerprintAuthenticationResult) -> Unit)) {
        this.onResultListener = onResultListener
    }

    /**
     * Show [FingerprintDialog] with previously indicated parameters.
     * This method must be called at last.
     */
    internal fun show(): FingerprintDialog {
        val dialog = FingerprintDialog()
        dialog.arguments = getBundle()
        // Registered before the dialog is shown so no result is missed. The fixed request key
        // means a later show on the same FragmentManager replaces this listener. It is dropped
        // when lifecycleOwner is destroyed. A bundle without "fingerprintResult" is ignored, and
        // so is every result when onResult was never set.
        fragmentManager.setFragmentResultListener(
            "fingerprintAuthenticationRequest",
            lifecycleOwner
        ) { _, bundle ->
            onResultListener?.invoke(
                dialog,
                bundle.getParcelable("fingerprintResult")
                    ?: return@setFragmentResultListener
            )
        }
        dialog.show(fragmentManager, null)
        return dialog
    }

    /**
     * Bundle to pass all params to [FingerprintDialog]
     */
    private fun getBundle() = Bundle().apply {
        // Title and message are written only when set, so the dialog can tell an unset value from
        // any resource id. The background flag is always written and defaults to false.
        title?.let { title -> putInt("fingerprintDialogTitle", title) }
        message?.let { message -> putInt("fingerprintDialogMessage", message) }
        putBoolean("fingerprintDialogBackground", isTransparentBackground)
    }

}
