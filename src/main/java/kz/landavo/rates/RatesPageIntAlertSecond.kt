package kz.landavo.rates

import co.dravera.uikit.alertPayload

class RatesPageIntAlertSecond internal constructor(private val page: RatesPage) {
    /**
     * The Int goes in as the payload itself and is not converted to text here.
     */
    suspend operator fun invoke(message: Int) {
        page.getUiContext().alertPayload(payload = message, action = null)
    }
}
