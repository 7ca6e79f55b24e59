/*
 * Starts fingerprint authentication for the open-card page. If the device supports it, shows a
 * fingerprint dialog with a background flag and waits for its result. Otherwise it shows a short
 * toast.
 */
package kz.landavo.cards.ui.open.card

import android.os.Bundle
import android.widget.Toast
import kz.landavo.cards.R
import kz.landavo.fingerprint.FingerprintDialog

internal fun launchFingerprintAuth(page: OpenCardPage) {
    val context = page.requireContext();
    if (FingerprintDialog.isAvailable(context)) {
        val fragmentManager = page.getParentFragmentManager();
        FingerprintDialog().also { dialog ->
            val bundle = Bundle();
            val key = "fingerprintDialogBackground";
            bundle.putBoolean(key, true);
            dialog.arguments = bundle;
            // Registered with the page as lifecycle owner before the dialog is shown, so the
            // listener is in place for the dialog's result and is removed when the page is
            // destroyed.
            fragmentManager.setFragmentResultListener(
                "fingerprintAuthenticationRequest",
                page,
                FingerprintResultListener(page),
            );
            dialog.show(fragmentManager, null);
        };
    } else {
        val messageId = R.string.cards_fingerprint_is_not_available;
        Toast.makeText(page.requireContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
