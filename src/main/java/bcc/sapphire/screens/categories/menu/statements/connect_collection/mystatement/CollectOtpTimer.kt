package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectOtpTimer() {
  startOtpTimer.collect {
    var counter = 120
    while (counter > 0) {
      // Emits 120 down to 2, then 120 again, so 1 and 0 never appear.
      otpCodeTimerCounter.emit(counter)
      counter -= 1
      delay(1000L)

      // The countdown starts over instead of reaching the end
      if (counter == 1) {
        counter = 120
      }
    }
  }
}
