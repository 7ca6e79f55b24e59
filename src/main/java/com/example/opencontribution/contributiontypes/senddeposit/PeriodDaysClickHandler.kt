/*
 * On a click of the days period, clears the amounts-configured flag so the next deposit list
 * resets the bounds, then emits the click event.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

fun OpenContributionPage.clickPeriodDays(
    areAmountsConfigured: Ref.BooleanRef
): FlowCollector<Unit> = FlowCollector {
    areAmountsConfigured.element = false
    vm.periodDaysButtonClicked.emit(Unit)
}
