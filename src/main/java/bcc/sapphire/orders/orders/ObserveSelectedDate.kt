/*
 * Mirrors each emitted vm.selectedDate value into the saldo layout's date range text view.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.databinding.PageOrdersBinding
import kotlinx.coroutines.flow.collect

internal suspend fun OrdersPage.observeSelectedDate(binding: PageOrdersBinding) {
    vm.selectedDate.apply {
        // The view is looked up once, before collection begins.
        val dateFromToTextView = binding.saldoLayout.dateFromToTextView
        collect {
            dateFromToTextView.text = it
        }
    }
}
