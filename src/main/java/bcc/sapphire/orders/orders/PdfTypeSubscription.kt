/*
 * Each PDF-type click is paired with the latest selected orders query, and the view model is asked
 * for that order file in pdf format.
 */
package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery

import co.dravera.uikit.withLatestFrom

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun OrdersViewModel.Default.collectPdfType() {
    pdfTypeClicks.withLatestFrom(
        selectedOrdersQuery,
    ) { path: String, orders: SelectedOrdersQuery ->
        Pair(path, orders)
    }.collect(object : FlowCollector<Pair<String, SelectedOrdersQuery>> {
        override suspend fun emit(value: Pair<String, SelectedOrdersQuery>) {
            // The pair holds the path first, but getOrderFile takes the query first and the path
            // second.
            getOrderFile(value.second, value.first, "pdf")
        }
    })
}
