package bcc.sapphire.orders.filter

/**
 * Collects applied order queries and finishes the screen with each of them.
 */
internal suspend fun FilterPage.DefaultActivity.collectApplyOrdersQuery() {
    // Suspends while collecting, and every emitted query sets the result and finishes the
    // activity.
    vm.applyOrdersQuery.collect(SelectedOrdersCollector(this))
}
