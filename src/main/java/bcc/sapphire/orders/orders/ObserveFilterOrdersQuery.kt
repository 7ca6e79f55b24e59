/*
 * Collects vm.filterOrdersQuery and rewrites the filter header's account and currency labels from
 * each emitted query.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.R
import bcc.sapphire.orders.databinding.PageOrdersBinding
import kotlinx.coroutines.flow.collect

internal suspend fun OrdersPage.observeFilterOrdersQuery(binding: PageOrdersBinding) {
    vm.filterOrdersQuery.collect {
        // Each text joins a localized label, a colon and space, then the query's value.
        binding.filterItemContainerLayout.accountConditionTextView.text =
            "${getUiContext().getString(R.string.orders_account)}: ${it.account}"
        binding.filterItemContainerLayout.currencyConditionTextView.text =
            "${getUiContext().getString(R.string.orders_currency)}: ${it.pSCurrency}"
    }
}
