/*
 * Routes each state that uiState emits to its own handler, and suspends until that collection ends
 * or the calling coroutine is cancelled.
 */
package kz.landavo.rates

private suspend fun RatesViewModel.Default.observeUiState() {
    uiState.collect { state ->
        when (state) {
            is UiState.NoRate -> onNoSelectedRate()
            is UiState.SelectedRate -> onSelectedRate()
            is UiState.NoRateEditing -> onNoSelectedRateEditing()
            is UiState.SelectedRateEditing -> onSelectedRateEditing()
        }
    }
}
