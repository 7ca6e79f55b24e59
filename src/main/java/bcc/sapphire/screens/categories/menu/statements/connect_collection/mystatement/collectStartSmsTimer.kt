package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import kotlinx.coroutines.delay

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectStartSmsTimer() {
    // Emissions are handled one at a time, so a new start waits for the running countdown.
    startSmsTimer.collect {
        isResendButtonAvailable.emit(false)
        // Counts down 60 seconds, once per second, before resending is allowed again
        for (i in 60 downTo 1) {
            resendTimer.emit(i)
            delay(1 * 1_000)
        }
        isResendButtonAvailable.emit(true)
    }
}
