/*
 * Validates both cell codes on each event, then emits the combined OTP value and triggers sending
 * the statement.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.R
import kotlinx.coroutines.flow.collect

internal suspend fun MyStatementConnectCollectionViewModel.Default.validateOtpCardValues() {
  validateOtpCardValuesEvent.collect {
    if (codeFromCell1.value.length != 2 || codeFromCell2.value.length != 2) {
      errorResId.emit(R.string.starbusiness_invalid_digits_from_cells)
      // This ends only the current event, and later events are still collected.
      return@collect
    }

    // For example, checkId 7 with codes 12 and 34 emits 7:12:34.
    httpOtpValue.emit(
      "${checkId.value}:${codeFromCell1.value}:${codeFromCell2.value}"
    )

    sendStatementEvent.emit(Unit)
  }
}
