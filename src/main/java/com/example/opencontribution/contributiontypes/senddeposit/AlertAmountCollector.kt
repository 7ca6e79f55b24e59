/*
 * Returns a flow collector that shows each received Int as the alert's message ID through the
 * page's UI context, passing a null negative ID.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.alertPayload
import kotlinx.coroutines.flow.FlowCollector

fun OpenContributionPage.alertAmount(): FlowCollector<Int> {
    return FlowCollector { message ->
        getUiContext().alertPayload(
            messageId = message,
            negativeId = null
        )
    }
}
