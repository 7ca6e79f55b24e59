/*
 * Keeps isAuthorizedPersonSelected in step with selectedAuthorizedPerson: true for any person,
 * false for null.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.collect

class SelectedAuthorizedPersonCollector(
    private val viewModel: OpenCardViewModel.Default
) {

    suspend fun run() {
        viewModel.selectedAuthorizedPerson.collect { person ->
            viewModel.isAuthorizedPersonSelected.emit(person != null)
        }
    }
}
