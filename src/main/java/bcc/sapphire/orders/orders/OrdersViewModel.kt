package bcc.sapphire.orders.orders

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.collect

internal suspend fun OrdersViewModel.Default.observeExcelTypeClicks() {
    // Each click takes the latest selected query.
    withLatestFrom(excelTypeClicks, selectedOrdersQuery) { _, filter ->
        filter
    }.collect { filter ->
        if (filter != null) {
            // A click while the selected query is null opens no menu.
            transitions.emit(OpenExcelTypeMenu(filter))
        }
    }
}
