package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SelectedAccountCollector(
    private val viewModel: OpenCardViewModel.Default
) {

    suspend fun run() {
        // Nulls are skipped, so clearing the account never resets the chosen currency.
        viewModel.selectedAccount
            .filterNotNull()
            .collect { account ->
                viewModel.selectedCurrency.emit(account.currency)
            }
    }
}
