package kz.landavo.rates

import co.dravera.uikit.alertPayload

class RatesPageStringAlert internal constructor(private val page: RatesPage) {
    /**
     * Shows the text through this page's UI context.
     */
    suspend operator fun invoke(message: String) {
        page.getUiContext().alertPayload(message = message)
    }
}
