/*
 * Each turnOnSmsNotification emission turns on the "sms" notification for the selected account,
 * emitting only failures, paired with "sms", to turnOnNotificationFailed.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.flow.collect
import kz.landavo.cards.usecase.TurnOnNotificationUseCase

internal suspend fun SettingsViewModel.Default.handleTurnOnSmsNotification() {
    turnOnSmsNotification.collect {
        isLoading.emit(true)

        val account = selectedAccount.value.account
        when (val result = turnOnNotificationUseCase.execute(account, "sms")) {
            is TurnOnNotificationUseCase.Result.Failure -> {
                turnOnNotificationFailed.emit(result.message to "sms")
            }
            else -> {}
        }

        // Reset after any result, success included.
        isLoading.emit(false)
    }
}
