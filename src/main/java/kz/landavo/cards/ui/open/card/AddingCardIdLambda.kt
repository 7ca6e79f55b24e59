/*
 * Feeds each addingCardId emission, joined through withLatestFrom with the non-null userInfo, as a
 * pair into AddingCardIdCollector.
 */
package kz.landavo.cards.ui.open.card

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.filterNotNull

internal class AddingCardIdLambda(val viewModel: OpenCardViewModel.Default) {

    suspend fun run() {

        viewModel.addingCardId.withLatestFrom(
            viewModel.userInfo.filterNotNull()
        ) { cardId, menuResponse -> cardId to menuResponse }
            .collect(AddingCardIdCollector(this))
    }

}
