/*
 * Sends "off" to the monthly-notification use case on each turnOffMonthlyNotification event, with
 * isLoading true before and false after.
 */
package kz.landavo.cards.ui.settings

import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase

internal suspend fun SettingsViewModel.Default.collectTurnOffMonthlyNotification() {
    turnOffMonthlyNotification.collect {
        isLoading.emit(true)
        // Success needs no action; only a failure is reported, through its message.
        when (val result = setMonthlyNotificationUseCase.execute("off")) {
            is SetMonthlyNotificationUseCase.Result.Success -> Unit
            is SetMonthlyNotificationUseCase.Result.Failure -> setMonthlyNotificationFailed.emit(
                result.message
            )
        }
        isLoading.emit(false)
    }
}
