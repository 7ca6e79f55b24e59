/*
 * Opens the filter screen through the page's filtersData launcher, passing the current account and
 * card type id as intent extras.
 */
package bcc.sapphire.orders.orders

import android.content.Intent

import bcc.sapphire.orders.filter.FilterPage

internal class OpenFilterAction(private val page: OrdersPage) {
    suspend operator fun invoke() {
        Intent(page.getUiContext(), FilterPage.DefaultActivity::class.java).apply {
            putExtra("order_account", page.vm.currentAccount.value)
            putExtra("card_type", page.cardTypeId)
        }.run(page.filtersData::launch)
    }
}
