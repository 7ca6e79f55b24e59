/*
 * Passes every emitted orders query straight to the view model to load the ordering list, with no
 * layout changes.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

import kotlinx.coroutines.flow.FlowCollector

class OrderingQueryCollector(
    private val viewModel: OrdersViewModel.Default
): FlowCollector<SelectedOrdersQuery> {

    override suspend fun emit(value: SelectedOrdersQuery) {
        viewModel.getOrderingList(value)
    }

}
