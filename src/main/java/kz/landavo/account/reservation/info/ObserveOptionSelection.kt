/*
 * Republishes each selected option id into selectedOption unless the view model is loading at that
 * moment.
 */
package kz.landavo.account.reservation.info

import co.dravera.uikit.withLatestFrom
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot

internal suspend fun AccountReservationInfoViewModelDefault.observeOptionSelection() {
    optionItemId
        .withLatestFrom(isLoading, ::Pair)
        .filterNot { it.second }
        .collect { selectedOption.emit(it.first) }
}
