/*
 * Collects turnOffSmsNotification, handing its values to the collector that
 * turnOffSmsNotificationCollector builds from this lambda.
 */
package kz.landavo.cards.ui.settings

import kotlinx.coroutines.CoroutineScope

class TurnOffSmsNotificationLambda(private val d: SettingsViewModel.Default) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d.turnOffSmsNotification.collect(turnOffSmsNotificationCollector(this))
    }
}
