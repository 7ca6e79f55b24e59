/*
 * Returns a flow collector that shows each received string as an alert message through the page's
 * UI context, passing a null negative ID.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.alertPayload
import kotlinx.coroutines.flow.FlowCollector

fun OpenContributionPage.alertMessage(): FlowCollector<String> {
    return FlowCollector { message ->
        getUiContext().alertPayload(
            message = message,
            negativeId = null
        )
    }
}
