/*
 * Fetches rates inside the view model's data-load wrapper and sends each result kind to its own
 * view model flow: rates and option, the error message, or an empty signal.
 */
package kz.landavo.rates

import kotlinx.coroutines.CoroutineScope
import kz.landavo.rates.usecases.GetRatesUseCase

internal class LoadAction(private val vm: RatesViewModel.Default) {
    suspend operator fun invoke(scope: CoroutineScope) {
        vm.launchDataLoad {
            when (val result = vm.getRatesUseCase.execute()) {
                is GetRatesUseCase.Result.Success -> {
                    // The last entry is the option; everything before it is a rate.
                    vm.rates.emit(result.rates.dropLast(1).toMutableList())
                    // Success needs at least one entry, because last() throws on an empty list.
                    vm.option.emit(result.rates.last())
                }
                is GetRatesUseCase.Result.Error -> vm.getRatesFailed.emit(result.message)
                is GetRatesUseCase.Result.NoData -> vm.ratesOrPeriodsIsEmpty.emit(Unit)
            }
        }
    }
}
