/*
 * Handles the fingerprint dialog's result. On true it emits Unit to the view model's
 * requestTouchIdInfo from the page scope; a false or missing result does nothing.
 */
package kz.landavo.cards.ui.open.card

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.launch

class FingerprintResultListener(
    private val page: OpenCardPage,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val authResult = bundle.getBoolean("fingerprintAuthenticationResult");
        if (authResult) {
            page.pageScope.launch {
                page.vm.requestTouchIdInfo.emit(Unit);
            };
        }
    }
}
