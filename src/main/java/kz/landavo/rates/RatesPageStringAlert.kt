package kz.landavo.rates

import co.dravera.uikit.alertPayload

class RatesPageStringAlert internal constructor(private val page: RatesPage) {
    /**
     * Shows the text through this page's UI context with a null action.
     */
    suspend operator fun invoke(message: String) {
        page.getUiContext().alertPayload(payload = message, action = null)
    }
}
