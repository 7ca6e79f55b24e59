/*
 * Handles each cell-request event by calling the cell use case while isLoading is true, sending
 * success data to otpCodes and failure messages to alertError.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.GetCellsUseCase
import kotlinx.coroutines.flow.collect

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectCellRequests() {
  getCellRequestEvent.collect {
    isLoading.emit(true)
    val result = getCellRequestUseCase.execute()

    if (result is GetCellsUseCase.Result.Success)
      otpCodes.emit(result.data)
    else if (result is GetCellsUseCase.Result.Failure)
      alertError.emit(result.message)

    // This runs for whatever result execute returns, so loading clears after a success, a failure
    // or any other result.
    isLoading.emit(false)
  }
}
