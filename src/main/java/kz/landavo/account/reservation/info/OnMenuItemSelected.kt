/*
 * Turns an options-menu selection into view-model signals, asking the user to confirm before the
 * session-ending signal is sent.
 */
package kz.landavo.account.reservation.info

import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import kz.landavo.account.reservation.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @param menuItemId : Resource id for a MenuItem from the option menu
 * */
internal suspend fun AccountReservationInfoPage.onMenuItemSelected(menuItemId: Int) {
    // Ids other than refreshItem and exitItem fall through with no effect.
    when (menuItemId) {
        R.id.refreshItem -> {
            pageScope.launch {
                vm.reloadUserInfo.emit(Unit)
            }
        }
        R.id.exitItem -> {
            // Runs on the main dispatcher since it shows an alert; the launch returns at once, so
            // the caller never awaits the answer.
            pageScope.launch(Dispatchers.Main) {
                val context = getUiContext()
                val title = getUiContext().getString(R.string.account_reservation_logout)
                val msg = getUiContext().getString(R.string.account_reservation_logout_description)
                val answer = context.alertPayload(title, msg)
                when (answer) {
                    is AlertAnswer.Cancel -> {}
                    is AlertAnswer.Ok -> {
                        vm.endUserSession.emit(Unit)
                    }
                }
            }
        }
    }
}
