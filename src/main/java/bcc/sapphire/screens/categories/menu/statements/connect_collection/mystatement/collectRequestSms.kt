/*
 * Handles each SMS request by raising the loading flag, calling requestSmsUseCase, and showing a
 * Failure's message as an alert.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.mystatement

import bcc.sapphire.screens.categories.menu.statements.connect_collection.usecases.RequestSmsUseCase

internal suspend fun MyStatementConnectCollectionViewModel.Default.collectRequestSms() {
    requestSms.collect {
        isLoading.emit(true)

        when (val result = requestSmsUseCase.execute()) {
            is RequestSmsUseCase.Result.Failure -> alertError.emit(result.message)
            else -> {}
        }

        // Runs after both outcomes, so a failed request still clears the loading state.
        isLoading.emit(false)
    }
}
