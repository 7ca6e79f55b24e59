/*
 * Every refresh signal reloads the list with the current shared ordersQuery, including any
 * currency set by a delete-currency click.
 */
package bcc.sapphire.orders.orders

import kotlinx.coroutines.flow.collect

internal suspend inline fun OrdersViewModel.Default.collectRefreshing() {
    onRefreshing.collect {
        getOrderingList(ordersQuery)
    }
}
