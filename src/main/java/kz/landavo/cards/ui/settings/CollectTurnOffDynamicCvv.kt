/*
 * Disables dynamic CVV for the selected card whenever turnOffDynamicCvv emits, with isLoading set
 * true before the call and false after it.
 */
package kz.landavo.cards.ui.settings

import kz.landavo.cards.data.entity.IdnHolder
import kz.landavo.cards.usecase.TurnOffDynamicCvvUseCase

internal suspend fun SettingsViewModel.Default.collectTurnOffDynamicCvv() {
    turnOffDynamicCvv.collect {
        isLoading.emit(true)
        // The card is read on each event, so a later account switch is honoured.
        val idnHolder = IdnHolder(selectedAccount.value.cardIdn)
        when (val result = turnOffDynamicCvvUseCase.execute(idnHolder)) {
            is TurnOffDynamicCvvUseCase.Result.Success -> Unit
            is TurnOffDynamicCvvUseCase.Result.Failure -> setDynamicCvvFailed.emit(result.message)
        }
        isLoading.emit(false)
    }
}
