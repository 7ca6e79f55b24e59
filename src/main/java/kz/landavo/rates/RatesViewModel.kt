package kz.landavo.rates

import kotlinx.coroutines.flow.collect

private const val RATE_OPTION_FLAG = "_VED"

internal sealed class UiState {
    object NoRate : UiState()
    object SelectedRate : UiState()
    object NoRateEditing : UiState()
    object SelectedRateEditing : UiState()
}

/**
 * Every edit event sets SelectedRateEditing, whatever the previous state; this suspends until the
 * flow completes.
 */
suspend fun collectEditRateEvents(
    viewModel: RatesViewModel.Default
) {
    viewModel.editRateEvent.collect {
        viewModel.uiState.emit(UiState.SelectedRateEditing)
    }
}
