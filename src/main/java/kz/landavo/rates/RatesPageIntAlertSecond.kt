package kz.landavo.rates

import co.dravera.uikit.alertPayload

class RatesPageIntAlertSecond internal constructor(private val page: RatesPage) {
    /**
     * The Int is the message's string id.
     */
    suspend operator fun invoke(message: Int) {
        page.getUiContext().alertPayload(messageId = message)
    }
}
