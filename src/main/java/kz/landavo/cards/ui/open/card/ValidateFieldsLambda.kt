/*
 * On each validateFields emission, takeLatestFrom takes the flag showing whether both an
 * authorized person and an account are selected. That boolean passes through
 * ValidateFieldsFilterFlow into ReleaseRequestCollector.
 */
package kz.landavo.cards.ui.open.card

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.combine

internal class ValidateFieldsLambda(private val viewModel: OpenCardViewModel.Default) {

    suspend fun run() {
        ValidateFieldsFilterFlow(
            viewModel.validateFields.takeLatestFrom(
                combine(
                    viewModel.isAuthorizedPersonSelected,
                    viewModel.isAccountSelected
                ) { personSelected, accountSelected -> personSelected && accountSelected }
            )
        )
            .collect(ReleaseRequestCollector(viewModel))
    }
}
