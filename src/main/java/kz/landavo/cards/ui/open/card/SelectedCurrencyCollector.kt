/*
 * On each currency change, narrows the account list to that currency and drops a selected account
 * that no longer matches.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

class SelectedCurrencyCollector(
    private val viewModel: OpenCardViewModel.Default
) {

    suspend fun run() {
        viewModel.selectedCurrency.collect { currency ->
            val accounts = viewModel.accounts.value.filter { it.currency == currency }
            viewModel.filteredAccounts.emit(accounts)

            // A selection already in this currency is kept.
            if (viewModel.selectedAccount.value?.currency == currency) return@collect

            viewModel.clearSelectedAccount.emit(Unit)
            viewModel.selectedAccount.emit(null)
        }
    }
}
