/*
 * Switches monthly notifications on for each request from the shared settings state, keeping
 * isLoading true while the use case runs and reporting any failure message through that state.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.CoroutineScope
import kz.landavo.cards.usecase.SetMonthlyNotificationUseCase

class SetMonthlyNotificationLambda(private val d: SettingsViewModel.Default) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on every turnOnMonthlyNotification value.
        d.turnOnMonthlyNotification.collect { value ->
            d.isLoading.emit(true)
            when (val result = d.setMonthlyNotificationUseCase.execute("on")) {
                is SetMonthlyNotificationUseCase.Result.Success -> {}
                is SetMonthlyNotificationUseCase.Result.Failure -> d.setMonthlyNotificationFailed.emit(result.message)
            }
            // Cleared after either result, so success and failure both end the loading state.
            d.isLoading.emit(false)
        }
    }
}
