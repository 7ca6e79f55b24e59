/*
 * Builds a fragment-result callback for OpenCardPage that, after a successful SMS confirmation,
 * shows a success alert and then routes away from the page.
 */
package kz.landavo.cards.ui.open.card

import android.os.Bundle

import kz.landavo.cards.R
import kz.landavo.cards.util.Util

internal fun OpenCardPage.OpenCardPageResultListener(): (String, Bundle) -> Unit = { _, r ->
    if (r.getBoolean("key_is_sms_confirmation_succeed")) {
        pageScope.launchWhenStarted {
            with(Util) {
                requireContext().requestResultAlert(R.string.cards_successfully, R.string.cards_application_status_description, image = R.drawable.ic_done)
            }

            val activity = this@OpenCardPageResultListener.requireActivity()
            // An empty back stack means the page is the root, so it routes to accounts instead of
            // cards.
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                router.onPayload(OpenCardPage.Payload.ToAccountsFragment)
            } else {
                router.onPayload(OpenCardPage.Payload.ToCardsPage)
            }
        }
    }
}
