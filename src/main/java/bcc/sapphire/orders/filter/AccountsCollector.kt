/*
 * Writes each account the view model emits into the filter layout's account, currency and type
 * text views.
 */
package bcc.sapphire.orders.filter

import bcc.sapphire.orders.databinding.FilterLayoutBinding
import kotlinx.coroutines.flow.collect

suspend fun FilterPage.collectAccounts(binding: FilterLayoutBinding) {
    vm.account.collect {
        binding.accountTypeTextView.text = it.account
        // Only the first currency is shown, and first() throws if the collection is empty.
        binding.currencyTextView.text = it.currency.first()
        binding.typeTextView.text = it.type
    }
}
