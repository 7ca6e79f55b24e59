/*
 * Enables dynamic CVV for the selected card on each turnOnDynamicCvv event, reading the card at
 * event time.
 */
package kz.landavo.cards.ui.settings

import kz.landavo.cards.data.entity.IdnHolder
import kz.landavo.cards.usecase.TurnOnDynamicCvvUseCase

internal suspend fun SettingsViewModel.Default.collectTurnOnDynamicCvv() {
    turnOnDynamicCvv.collect {
        isLoading.emit(true)
        val idnHolder = IdnHolder(selectedAccount.value.cardIdn)
        when (val result = turnOnDynamicCvvUseCase.execute(idnHolder)) {
            is TurnOnDynamicCvvUseCase.Result.Success -> Unit
            is TurnOnDynamicCvvUseCase.Result.Failure -> setDynamicCvvFailed.emit(result.message)
        }
        // Reached after either result; failures share setDynamicCvvFailed with the turn-off path.
        isLoading.emit(false)
    }
}
