/*
 * Runs endSession on every emission of endUserSession, suspending until that flow completes.
 */
package kz.landavo.account.reservation.info

import kotlinx.coroutines.flow.collect

internal suspend fun AccountReservationInfoViewModelDefault.observeEndUserSession() {
    endUserSession.collect {
        endSession()
    }
}
