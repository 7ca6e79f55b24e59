/*
 * Turns every back event from the view model into a true isOnDescription emission.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

class OnBackCollector(
    private val viewModel: OpenCardViewModel.Default
) {

    suspend fun run() {
        viewModel.onBack.collect {
            viewModel.isOnDescription.emit(true)
        }
    }
}
