package bcc.sapphire.orders.filter

/**
 * Emits an enabled calendar date click to the view model.
 */
internal suspend fun FilterPage.enableCalendarDateClicks() {
    vm.calendarDateClicks.emit(true)
}
