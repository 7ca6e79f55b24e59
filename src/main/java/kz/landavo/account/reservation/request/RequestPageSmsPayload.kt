/*
 * Passes the reservation request to the hosting activity through its onPayload method, wrapped in
 * a RequestPage.Payload.ToSms.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.AccountReservationActivity
import kz.landavo.account.reservation.entity.AccountReservationRequest

internal class RequestPageSmsPayload(
    private val activity: AccountReservationActivity
) {
    suspend operator fun invoke(request: AccountReservationRequest) {
        activity.onPayload(RequestPage.Payload.ToSms(request))
    }
}
