/*
 * Shows the given message in a dialog. Pressing OK dismisses it and finishes the host activity
 * with a zoom animation.
 */
package kz.landavo.account.reservation.sms

import android.app.AlertDialog
import kz.landavo.account.reservation.R

internal fun SmsPage.DefaultFragment.onAccountReserved(message: String) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.account_reservation_ok) { dialog, _ ->
            dialog.dismiss()
            requireActivity().finish()
            // Called right after finish() so these animations replace the default exit transition.
            requireActivity().overridePendingTransition(
                R.anim.zoom_toward,
                R.anim.zoom_outer
            )
        }
        .show()
}
