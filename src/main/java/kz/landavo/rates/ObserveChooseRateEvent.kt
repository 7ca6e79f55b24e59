/*
 * Resets the UI state to NoRateEditing each time chooseRateEvent emits.
 */
package kz.landavo.rates

private suspend fun RatesViewModel.Default.observeChooseRateEvent() {
    chooseRateEvent.collect {
        uiState.emit(UiState.NoRateEditing)
    }
}
