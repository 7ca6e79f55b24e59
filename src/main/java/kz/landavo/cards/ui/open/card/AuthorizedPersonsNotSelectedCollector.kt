/*
 * Ignores each received Boolean value and emits Unit to the view model's
 * authorizedPersonsNotSelected flow.
 */
package kz.landavo.cards.ui.open.card

import kotlinx.coroutines.flow.FlowCollector

class AuthorizedPersonsNotSelectedCollector(private val vm: OpenCardViewModel.Default) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        vm.authorizedPersonsNotSelected.emit(Unit)
    }
}
