package bcc.sapphire.orders.orders

import bcc.sapphire.orders.entity.SelectedOrdersQuery
import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.collect

internal suspend fun OrdersViewModel.Default.observeExcelTypeClicks() {
    // Each click takes the latest selected query.
    excelTypeClicks.withLatestFrom(selectedOrdersQuery) { _, filter ->
        filter
    }.collect { filter ->
        if (filter != null) {
            // A click while the selected query is null opens no menu.
            transitions.emit(OpenExcelTypeMenu(filter))
        }
    }
}

/**
 * Asks the page to offer the file types for the statement of this query.
 */
class OpenExcelTypeMenu(val filter: SelectedOrdersQuery)
