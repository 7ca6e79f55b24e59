/*
 * Each call emits Unit into the page view model's deletePeriodClicks.
 */
package bcc.sapphire.orders.orders

internal class DeletePeriodClicksEmitter(
    private val page: OrdersPage
) {
    suspend operator fun invoke() {
        page.vm.deletePeriodClicks.emit(Unit)
    }
}
