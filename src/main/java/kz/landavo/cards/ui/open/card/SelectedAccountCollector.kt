/*
 * Mirrors the selected account into isAccountSelected and, for a non-null account, pushes its
 * currency to selectedCurrency.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

class SelectedAccountCollector(
    private val viewModel: OpenCardViewModel.Default
) {

    suspend fun run() {
        viewModel.selectedAccount
            .collect { account ->
                viewModel.isAccountSelected.emit(account != null)
                // A null account leaves the current currency unchanged.
                if (account != null) viewModel.selectedCurrency.emit(account.currency)
            }
    }
}
