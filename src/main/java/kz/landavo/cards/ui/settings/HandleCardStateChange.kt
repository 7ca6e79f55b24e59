/*
 * Toggles a card between active and locked each time changeBlockCardState emits, pairing it via
 * takeLatestFrom with selectedAccount and calling setCardStateUseCase for that card, then
 * publishing success or failure and updating the stored status.
 */
package kz.landavo.cards.ui.settings

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.collect
import kz.landavo.cards.usecase.SetCardStateUseCase

internal suspend fun SettingsViewModel.Default.handleCardStateChange() {
    changeBlockCardState
        .takeLatestFrom(selectedAccount)
        .collect { account ->
            isLoading.emit(true)

            // Any status other than "activ" requests "unlock"; for example statusCode "lock" sends
            // "unlock", and success then stores "activ".
            val state = if (account.statusCode == "activ") "lock" else "unlock"
            when (val result = setCardStateUseCase.execute(account.cardIdn, state)) {
                is SetCardStateUseCase.Result.Success -> {
                    if (account.statusCode != "activ") {
                        unblockCardStateSuccess.emit("activ")
                        // Copies selectedAccount's current value rather than the collected
                        // account, changing only statusCode.
                        selectedAccount.emit(selectedAccount.value.copy(statusCode = "activ"))
                    } else {
                        blockCardStateSuccess.emit("lock")
                        selectedAccount.emit(selectedAccount.value.copy(statusCode = "lock"))
                    }
                }
                is SetCardStateUseCase.Result.Failure -> {
                    changeBlockCardStateFailed.emit(result.message)
                }
                else -> {}
            }

            // Cleared after every result branch, including unmatched ones.
            isLoading.emit(false)
        }
}
