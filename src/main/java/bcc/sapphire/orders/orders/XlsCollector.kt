/*
 * Asks the view model for the order file in xls format for each collected pair of a path and a
 * selected orders query.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

import kotlinx.coroutines.flow.FlowCollector

class XlsCollector(private val viewModel: OrdersViewModel.Default) :
    FlowCollector<Pair<String, SelectedOrdersQuery>> {
    override suspend fun emit(value: Pair<String, SelectedOrdersQuery>) {
        // Arguments are swapped from pair order: the query (second) is passed first and the path
        // (first) second.
        viewModel.getOrderFile(value.second, value.first, "xls")
    }
}
