/*
 * Sends "on" to the same use case the turn-off collector calls, on each turnOnMonthlyNotification
 * event.
 */
package kz.landavo.cards.ui.settings

import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase

internal suspend fun SettingsViewModel.Default.collectTurnOnMonthlyNotification() {
    turnOnMonthlyNotification.collect {
        isLoading.emit(true)
        when (val result = setMonthlyNotificationUseCase.execute("on")) {
            is SetMonthlyNotificationUseCase.Result.Success -> Unit
            is SetMonthlyNotificationUseCase.Result.Failure -> setMonthlyNotificationFailed.emit(
                result.message
            )
        }
        // Reached after either result, so loading also clears once a failure message is emitted.
        isLoading.emit(false)
    }
}
