/*
 * Gates sending the deposit on the user ticking the agreement checkbox.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import co.dravera.uikit.alertPayload

import com.example.opencontribution.R

suspend fun OpenContributionPage.confirmAndSendDeposit() {
    // Emits Unit on sendDeposit; an unchecked box shows a consent alert instead.
    if (binding.acceptAgreementCheckBox.isChecked) vm.sendDeposit.emit(Unit)
    else getUiContext().alertPayload(messageId = R.string.open_contribution_confirm_your_consent)
}
