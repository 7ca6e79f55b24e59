/*
 * On each cancel-edit event, takes the latest saved rate, saved option flag and period list, then
 * restores the editing state from them and sets the UI state.
 */
package kz.landavo.rates

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun collectRateChanges(defaults: RatesViewModel.Default) {
    // On cancel, put the saved rate, option and first period back into the editing state.
    defaults.cancelEditRateEvent.withLatestFrom(
            combine(
                    defaults.oldRate, defaults.isOldOptionSelected, defaults.periods, transform = { oldRate, optionSelected, periods ->
                Triple(oldRate, optionSelected, periods)
            })
    ) { _, stateHolder ->
        stateHolder
    }.collect { (oldRate, oldOptionSelected, periods) ->
        if (defaults.currentRateId.value.isEmpty()) {
            // An empty currentRateId leads to NoRate, and any other id leads to SelectedRate.
            defaults.uiState.emit(UiState.NoRate)
        } else {
            defaults.uiState.emit(UiState.SelectedRate)
        }

        // A null saved rate leaves newRate at its current value.
        oldRate?.let { defaults.newRate.emit(it) }
        defaults.isNewOptionSelected.emit(oldOptionSelected)
        defaults.selectedPeriod.emit(periods.first())
        defaults.resetPeriod.emit(Unit)
    }
}
