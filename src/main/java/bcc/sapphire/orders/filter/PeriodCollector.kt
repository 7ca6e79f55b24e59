/*
 * Shows each period label the view model emits in the filter layout's period text view.
 */
package bcc.sapphire.orders.filter

import bcc.sapphire.orders.databinding.FilterLayoutBinding
import kotlinx.coroutines.flow.collect

suspend fun FilterPage.collectPeriod(binding: FilterLayoutBinding) {
    vm.period.collect {
        binding.periodTextView.text = it
    }
}
