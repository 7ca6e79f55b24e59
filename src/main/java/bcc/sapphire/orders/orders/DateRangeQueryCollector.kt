/*
 * Handles each emitted date-range query by hiding the period layout and then loading the ordering
 * list for that query.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

import kotlinx.coroutines.flow.FlowCollector

class DateRangeQueryCollector(
    private val viewModel: OrdersViewModel.Default
): FlowCollector<SelectedOrdersQuery> {

    override suspend fun emit(value: SelectedOrdersQuery) {
        viewModel.isPeriodLayoutVisible.emit(false)

        viewModel.getOrderingList(value)
    }

}
