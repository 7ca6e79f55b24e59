/*
 * Emits authorizedPersonsNotSelected for every false value from
 * validateFields.takeLatestFrom(isAuthorizedPersonSelected).
 */
package kz.landavo.cards.ui.open.card

import co.dravera.uikit.takeLatestFrom
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot

internal suspend fun OpenCardViewModel.Default.authorizedPersonLambda() {
    // filterNot keeps only false values, so a true selection state emits nothing.
    validateFields.takeLatestFrom(isAuthorizedPersonSelected)
        .filterNot { it }
        .collect { authorizedPersonsNotSelected.emit(Unit) }

}
