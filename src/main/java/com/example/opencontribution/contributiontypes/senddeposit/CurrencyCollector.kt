/*
 * Two collectors react to a chosen currency. GroupedCurrencyForwarder copies each string into the
 * view model's currency flow. CurrencyCollector resets the amount, period and period type, and
 * decides whether day periods are shown. It then reloads the deposit parameters for the grouped
 * deposit and loads the accounts for the currency, all between startLoading and stopLoading.
 */
package com.example.opencontribution.contributiontypes.senddeposit

import com.example.opencontribution.usecases.GetAccountsUseCase
import kotlinx.coroutines.flow.FlowCollector

public class GroupedCurrencyForwarder(private val viewModel: OpenContributionViewModel.Default) : Any(), FlowCollector<String> {
    override suspend fun emit(groupedCurrency: String) {
        viewModel.currency.emit(groupedCurrency)
    }
}

class CurrencyCollector(
    private val viewModel: OpenContributionViewModel.Default
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Clearing these before the reload means loadDepositParams below receives null for the
        // period and the period type.
        viewModel.contributionAmount.emit(null)
        viewModel.selectedPeriod.emit(null)
        viewModel.periodType.emit(null)
        // Day periods are offered only for the urgent deposit in KZT
        viewModel.isDaysPeriodGroupVisible.emit(
            value == Currency.KZT.name
                    && viewModel.groupedDeposit.value?.code == DEPOSIT_CODE_URGENTE
        )

        viewModel.startLoading()

        viewModel.groupedDeposit.value?.code?.let { code ->
            viewModel.loadDepositParams(
                viewModel.currency.value,
                code,
                null,
                viewModel.selectedPeriod.value,
                viewModel.periodType.value,
                true,
                null,
                updateMinAmounts = true
            )
        }

        // A failure only raises an alert, and accounts keep their previous value.
        when (val result = viewModel.getAccountsUseCase.execute(value)) {
            is GetAccountsUseCase.Result.Success ->
                viewModel.accounts.emit(result.depositAccounts.accounts.orEmpty())
            is GetAccountsUseCase.Result.Failure ->
                viewModel.alertError.emit(result.message)
        }

        viewModel.stopLoading()
    }
}
