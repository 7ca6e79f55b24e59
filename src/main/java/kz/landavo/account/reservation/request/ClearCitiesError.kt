package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding

/**
 * vm must be a RequestViewModel, or the cast throws; the error is cleared only after the emit.
 */
suspend fun RequestPage.clearCitiesError(pageRequestBinding: PageRequestBinding) {
    (vm as RequestViewModel).citiesClicked.emit(Unit)
    pageRequestBinding.citiesTextView.error = null
}
