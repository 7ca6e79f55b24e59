/*
 * Reloads the view model's orders list for each collected value, which must be a
 * SelectedOrdersQuery.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

import kotlinx.coroutines.flow.FlowCollector

class OrderingCollector(private val viewModel: OrdersViewModel.Default) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The as cast throws ClassCastException for any other type, including null.
        viewModel.getOrderingList(value as SelectedOrdersQuery)
    }
}
