/*
 * Shows an alert without a negative button, then finishes the hosting activity.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.alertPayload

internal suspend fun OpenContributionPage.Fragment.showAlertAndFinish(message: String) {
    getUiContext().alertPayload(message = message, negativeId = null)
    requireActivity().finish()
}
