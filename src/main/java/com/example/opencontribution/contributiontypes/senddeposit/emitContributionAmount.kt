/*
 * Forwards an integer progress value to vm.contributionAmount as text, e.g. 250 becomes "250".
 */
package com.example.opencontribution.contributiontypes.senddeposit

suspend fun OpenContributionPage.emitContributionAmount(newProgress: Int) {
    vm.contributionAmount.emit(newProgress.toString())
}
