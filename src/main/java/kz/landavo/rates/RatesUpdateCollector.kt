package kz.landavo.rates

/**
 * Shows a dialog for the given values and requests a rate update when it is confirmed.
 */
internal class RatesUpdateCollector(private val page: RatesPage) {
    suspend operator fun invoke(message: Pair<Int, Int>) {
        val answer = with(Util) {
            // The pair's first and second values are passed to the dialog in that order.
            page.getUiContext().customAlertPayload(message.first, message.second)
        }
        // Only Ok emits to updateRate, and Cancel does nothing.
        when (answer) {
            is AlertAnswer.Ok -> {
                page.vm.updateRate.emit(Unit)
            }
            is AlertAnswer.Cancel -> {
                /**nothing**/
            }
        }
    }
}
