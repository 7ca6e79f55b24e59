/*
 * Shows the given message as an alert through the page's UI context.
 */
package kz.landavo.account.reservation.request

import co.dravera.uikit.alertPayload

internal class RequestPageAlertFirst(
    private val page: RequestPage
) {
    suspend operator fun invoke(msg: String) {
        page.getUiContext().alertPayload(message = msg)
    }
}
