/*
 * Recomputes the selected and remaining rates whenever the rate list or the current rate id
 * changes, matching rates by description.
 */
package kz.landavo.rates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private class RateCombiner(private val vm: RatesViewModel.Default) {
    suspend operator fun invoke(scope: CoroutineScope) = combine(
        vm.rates,
        vm.currentRateId,
    ) { rates, rateDescription -> rates to rateDescription }
        .collect { (rates, rateDescription) ->
            vm.oldRate.emit(rates.find { it.description == rateDescription })
            // If no rate matches, oldRate gets null and newRate gets nothing.
            rates.find { it.description == rateDescription }?.let { vm.newRate.emit(it) }
            // With duplicate descriptions, find picks only the first, but filter leaves all of
            // them out.
            vm.otherRates.emit(rates.filter { it.description != rateDescription })
        }
}
