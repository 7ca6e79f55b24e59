/*
 * Forwards each emitted UpdateRate to the view model's updateRate, one at a time in emission
 * order.
 */
package kz.landavo.rates

import kotlinx.coroutines.flow.FlowCollector
import kz.landavo.rates.entity.UpdateRate

private class UpdateRateCollector(private val vm: RatesViewModel.Default) : FlowCollector<UpdateRate>{
    override suspend fun emit(value: UpdateRate) {
        vm.updateRate(value)
    }
}
