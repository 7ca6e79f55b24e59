package bcc.sapphire.orders.filter

/**
 * Emits a disabled calendar date click to the view model.
 */
internal suspend fun FilterPage.disableCalendarDateClicks() {
    vm.calendarDateClicks.emit(false)
}
