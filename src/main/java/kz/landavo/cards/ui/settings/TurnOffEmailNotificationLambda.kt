/*
 * Switches email notifications off for the selected account on each request from the settings
 * state, with isLoading raised around the use case call.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.CoroutineScope
import kz.landavo.cards.usecase.TurnOffNotificationUseCase

class TurnOffEmailNotificationLambda(private val d: SettingsViewModel.Default) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d.turnOffEmailNotification.collect { value ->
            d.isLoading.emit(true)
            // selectedAccount is read when each value arrives, so every request targets the
            // account selected at that moment.
            val result = d.turnOffNotificationUseCase.execute(
                d.selectedAccount.value.account,
                "email"
            )
            // Success emits nothing; Failure sends its message paired with "email".
            when (result) {
                is TurnOffNotificationUseCase.Result.Success -> {}
                is TurnOffNotificationUseCase.Result.Failure -> d.turnOffNotificationFailed.emit(result.message to "email")
            }

            d.isLoading.emit(false)
        }
    }

}
