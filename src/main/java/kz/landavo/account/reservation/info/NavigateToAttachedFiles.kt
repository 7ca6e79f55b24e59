/*
 * Emits the ToAttachedFiles payload on the page's navigateTo, suspending until emit returns.
 */
package kz.landavo.account.reservation.info

suspend fun navigateToAttachedFiles(page: AccountReservationInfoPage) {
    page.navigateTo.emit(AccountReservationInfoPage.Payload.ToAttachedFiles)
}
