/*
 * Each time oldRate holds a non-null rate, switches the UI to SelectedRate and sets the alert,
 * button and loading texts to the change-confirmation strings.
 */
package kz.landavo.rates

import kotlinx.coroutines.flow.filterNotNull

private suspend fun RatesViewModel.Default.observeConfirmedRate() {
    oldRate
        .filterNotNull()
        .collect { rate ->
            uiState.emit(UiState.SelectedRate)
            alertValues.emit(R.string.rates_ask_change_rate to R.string.rates_change)
            buttonText.emit(R.string.rates_change)
            loadingText.emit(R.string.rates_confirmation)
        }
}
