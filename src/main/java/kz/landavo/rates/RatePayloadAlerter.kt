package kz.landavo.rates

import co.dravera.uikit.alertPayload

internal class RatePayloadAlerter(
    private val page: RatesPage
) : suspend (String) -> Unit {

    override suspend fun invoke(message: String) {
        // Shows the message through the page's UI context.
        page.getUiContext().alertPayload(message = message)
    }
}
