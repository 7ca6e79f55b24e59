/*
 * Emits upload requests to the view model: the extension shows an alert and sends the dossier id
 * only when the user answers Ok, while the top-level function emits a bare event.
 */
package kz.landavo.account.reservation.info

import co.dravera.uikit.AlertAnswer
import co.dravera.uikit.alertPayload
import kz.landavo.account.reservation.R

/**
 * @param dossierId : value passed on to the view model's sendFilesToDossier
 * */
internal suspend fun AccountReservationInfoPage.sendFilesToDossier(dossierId: Int) {
    val answer = getUiContext().alertPayload(null, R.string.account_reservation_file_upload_started)
    when(answer) {
        AlertAnswer.Cancel -> { return }
        is AlertAnswer.Ok -> { }
    }
    vm.sendFilesToDossier.emit(dossierId)
}

suspend fun sendFilesToDossier(page: AccountReservationInfoPage) {
    page.vm.sendFilesToDossierEvent.emit(Unit)
}
