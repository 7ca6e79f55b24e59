/*
 * Each call emits the ToAttachFile payload into the page's navigateTo, suspending the caller for
 * as long as that emit suspends.
 */
package kz.landavo.account.reservation.info

private class NavigateToAttachFile(val page: AccountReservationInfoPage) : suspend () -> Unit {
    override suspend operator fun invoke() {
        page.navigateTo.emit(AccountReservationInfoPage.Payload.ToAttachFile)
    }
}
