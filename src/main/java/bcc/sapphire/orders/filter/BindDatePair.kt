package bcc.sapphire.orders.filter

import bcc.sapphire.orders.databinding.FilterLayoutBinding

/**
 * Shows the current date range in the layout.
 */
internal suspend fun FilterPage.bindDatePair(binding: FilterLayoutBinding) {
    vm.datePair
        .collect(DatePairCollector(binding))
}
