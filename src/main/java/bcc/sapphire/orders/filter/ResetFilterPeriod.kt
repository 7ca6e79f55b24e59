/*
 * Returns the filter to period 0, signals a reset, then shows it.
 */
package bcc.sapphire.orders.filter

internal suspend fun FilterPage.DefaultActivity.resetFilterPeriod() {
    vm.currentPeriod.emit(0)
    vm.resetClicks.emit(Unit)
    setPeriod(0)
}
