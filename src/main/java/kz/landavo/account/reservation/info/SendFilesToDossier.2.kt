package kz.landavo.account.reservation.info

/**
 * page.vm must be an AccountReservationInfoViewModel, or the unchecked cast throws
 * ClassCastException.
 */
suspend fun sendFilesToDossier(page: AccountReservationInfoPage) {
    (page.vm as AccountReservationInfoViewModel).sendFilesToDossierEvent.emit(Unit)
}
