package kz.landavo.rates

import co.dravera.uikit.alertPayload

/**
 * Shows an alert with the given message.
 */
internal class RatesAlert(private val page: RatesPage) {
    suspend operator fun invoke(message: String) {
        // The first argument is null; only the message string is supplied.
        page.getUiContext().alertPayload(null, message)
    }
}
