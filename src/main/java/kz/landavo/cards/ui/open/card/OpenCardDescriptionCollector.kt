/*
 * Collector that ignores each Unit it receives and emits false to the view model's
 * isOnDescription.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

internal class OpenCardDescriptionCollector(
    private val viewModel: OpenCardViewModel.Default
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.isOnDescription.emit(false)
    }
}
