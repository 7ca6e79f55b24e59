/*
 * Shows msg in an untitled alert, ignoring which answer the user gives.
 */
package kz.landavo.account.reservation.info

import co.dravera.uikit.alertPayload

internal suspend fun AccountReservationInfoPage.showAlertSecond(
    msg: String,
) {
    getUiContext().alertPayload(null, msg)
}
