/*
 * Collector that ignores the Boolean it receives and emits Unit to the view model's
 * accountsNotSelected.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

internal class OpenCardAccountSelectedCollector(
    private val viewModel: OpenCardViewModel.Default
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.accountsNotSelected.emit(Unit)
    }
}
