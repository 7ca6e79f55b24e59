/*
 * When requestCardRelease fires, takeLatestFrom joins it with the selected currency, authorized
 * person and account, with nulls filtered out. The resulting triple goes to
 * RequestCardReleaseCollector.
 */
package kz.landavo.cards.ui.open.card

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.filterNotNull

internal class RequestCardReleaseLambda(val viewModel: OpenCardViewModel.Default) {
    suspend fun run() {
        viewModel.requestCardRelease.takeLatestFrom(
            viewModel.selectedCurrency.filterNotNull(),
            viewModel.selectedAuthorizedPerson.filterNotNull(),
            viewModel.selectedAccount.filterNotNull()
        )
            .collect(RequestCardReleaseCollector(this))
    }
}
