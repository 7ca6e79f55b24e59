package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectOtpTimer() {
  startOtpTimer.collect {
    var counter = 120
    while (counter > 0) {
      // Emits 120 down to 1, then 0 once the countdown ends.
      otpCodeTimerCounter.emit(counter)
      counter -= 1
      delay(1000L)

      // The countdown reports zero when it reaches the end
      if (counter == 0) {
        otpCodeTimerCounter.emit(counter)
      }
    }
  }
}
