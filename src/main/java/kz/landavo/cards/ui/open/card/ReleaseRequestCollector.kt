/*
 * Turns every incoming Boolean, true or false, into a Unit emission on requestCardRelease.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

class ReleaseRequestCollector(
    private val viewModel: OpenCardViewModel.Default
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.requestCardRelease.emit(Unit)
    }
}
