/*
 * Copies the incoming query's dates onto the view model's ordersQuery and returns ordersQuery; the
 * Unit argument is not used.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

class DateRangeQueryMapper(
    private val viewModel: OrdersViewModel.Default
) {

    suspend operator fun invoke(
        unit: Unit,
        data: SelectedOrdersQuery
    ): SelectedOrdersQuery {
        viewModel.ordersQuery.apply {
            dateFrom = data.dateFrom
            dateTo = data.dateTo
        }

        return viewModel.ordersQuery
    }

}
