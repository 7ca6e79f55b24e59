/*
 * Opens the period selection dialog for each item the view model emits.
 */
package bcc.sapphire.orders.filter

import kotlinx.coroutines.flow.collect

suspend fun FilterPage.collectShowPeriodDialog() {
    vm.showPeriodDialog.collect {
        selectPeriod(periodItem = it)
    }
}
