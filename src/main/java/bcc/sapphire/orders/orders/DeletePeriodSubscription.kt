/*
 * Delete-period clicks are combined with the latest default request data by DateRangeQueryMapper,
 * and each result goes to DateRangeQueryCollector.
 */
package bcc.sapphire.orders.orders

import co.dravera.uikit.withLatestFrom

internal suspend inline fun OrdersViewModel.Default.collectDeletePeriod() {
    deletePeriodClicks.withLatestFrom(
        defaultRequestData,
        DateRangeQueryMapper(this)::invoke,
    )
        .collect(DateRangeQueryCollector(this))
}
