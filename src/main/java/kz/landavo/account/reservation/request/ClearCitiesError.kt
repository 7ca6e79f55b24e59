package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding

/**
 * The error is cleared only after the emit.
 */
suspend fun RequestPage.clearCitiesError(pageRequestBinding: PageRequestBinding) {
    vm.citiesClicked.emit(Unit)
    pageRequestBinding.citiesTextView.error = null
}
