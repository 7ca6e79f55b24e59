/*
 * When a delete-currency click arrives, it is paired with the latest default request data, that
 * data's pSCurrency is copied into ordersQuery, the currency layout is hidden, and the orders list
 * is reloaded.
 */
package bcc.sapphire.orders.orders

import co.dravera.uikit.withLatestFrom

import kotlinx.coroutines.flow.collect

internal suspend inline fun OrdersViewModel.Default.collectDeleteCurrency() {
    deleteCurrencyClicks.withLatestFrom(
        defaultRequestData,
    ) { _, data ->
        ordersQuery.apply {
            // apply changes the shared ordersQuery in place, so a later refresh reuses this
            // currency.
            pSCurrency = data.pSCurrency
        }
    }.collect { query ->
        isCurrencyLayoutVisible.emit(false)
        getOrderingList(query)
    }
}
