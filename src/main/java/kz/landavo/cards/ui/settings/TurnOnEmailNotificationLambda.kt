/*
 * Switches email notifications on for the selected account whenever the settings state asks,
 * keeping isLoading true for the duration of the use case call.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.CoroutineScope
import kz.landavo.cards.usecase.TurnOnNotificationUseCase

class TurnOnEmailNotificationLambda(private val d: SettingsViewModel.Default) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d.turnOnEmailNotification.collect { value ->
            d.isLoading.emit(true)
            val result = d.turnOnNotificationUseCase.execute(
                d.selectedAccount.value.account,
                "email"
            )
            // A Failure pairs its message with "email", the same channel string sent to the use
            // case.
            when (result) {
                is TurnOnNotificationUseCase.Result.Success -> {}
                is TurnOnNotificationUseCase.Result.Failure -> d.turnOnNotificationFailed.emit(result.message to "email")
            }
            // Reset after either branch so loading always ends.
            d.isLoading.emit(false)
        }
    }

}
