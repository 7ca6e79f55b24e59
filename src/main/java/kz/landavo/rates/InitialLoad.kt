/*
 * Loads the periods once inside launchDataLoad and sends each result kind to its own flow in the
 * shared Default state.
 */
package kz.landavo.rates

import kz.landavo.rates.usecases.GetPeriodsUseCase

suspend fun initialLoad(defaults: RatesViewModel.Default) {
    defaults.launchDataLoad {
        when(val result = defaults.getPeriodsUseCase.execute()) {
            is GetPeriodsUseCase.Result.Success -> {
                defaults.periods.emit(result.periods)
                // first() throws on an empty list, so a Success result needs at least one period.
                defaults.selectedPeriod.emit(result.periods.first())
            }
            is GetPeriodsUseCase.Result.Error -> {
                defaults.getPeriodsFailed.emit(result.message)
            }

            is GetPeriodsUseCase.Result.NoData -> {
                defaults.ratesOrPeriodsIsEmpty.emit(Unit)
            }
        }
    }
}
