package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

internal class SelectedAccountCollector(private val vm: OpenCardViewModel.Default) {
    suspend fun run() {
        // A null selection means no account, so the flag is false.
        vm.selectedAccount.collect { card ->
            vm.isAccountSelected.emit(card != null)
        }
    }
}
