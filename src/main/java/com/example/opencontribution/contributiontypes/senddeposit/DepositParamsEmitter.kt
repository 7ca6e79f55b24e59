/*
 * Returns a collector that forwards each emission as Unit to the view model's deposit-params
 * event.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlinx.coroutines.flow.FlowCollector

fun OpenContributionPage.emitDepositParams(): FlowCollector<Unit> = FlowCollector {
    vm.getDepositParamsEvent.emit(Unit)
}
