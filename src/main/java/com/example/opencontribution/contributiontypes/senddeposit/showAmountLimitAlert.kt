/*
 * Shows an alert about the minimum contribution amount, worded by period type.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.alertPayload

import com.example.opencontribution.R

suspend fun OpenContributionPage.showAmountLimitAlert() {
    getUiContext().alertPayload(
        messageId =
            if (vm.periodType.value == "D") R.string.open_contribution_amount_not_less_than_15_millions
            else R.string.open_contribution_amount_should_not_be_less_than_min
    )
}
