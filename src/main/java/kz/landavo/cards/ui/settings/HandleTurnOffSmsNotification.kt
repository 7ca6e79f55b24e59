/*
 * Each turnOffSmsNotification emission turns off the "sms" notification for the selected account,
 * emitting only failures, paired with "sms", to turnOffNotificationFailed.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.flow.collect
import kz.landavo.cards.usecase.TurnOffNotificationUseCase

internal suspend fun SettingsViewModel.Default.handleTurnOffSmsNotification() {
    turnOffSmsNotification.collect {
        isLoading.emit(true)

        // Read per emission, so the latest selection is used.
        val account = selectedAccount.value.account
        when (val result = turnOffNotificationUseCase.execute(account, "sms")) {
            is TurnOffNotificationUseCase.Result.Failure -> {
                turnOffNotificationFailed.emit(result.message to "sms")
            }
            else -> {}
        }

        isLoading.emit(false)
    }
}
