/*
 * Each call emits the ToRate payload into the page's navigateTo, suspending the caller for as long
 * as that emit suspends.
 */
package kz.landavo.account.reservation.info

private class NavigateToRate(val page: AccountReservationInfoPage) : suspend () -> Unit {
    override suspend operator fun invoke() {
        page.navigateTo.emit(AccountReservationInfoPage.Payload.ToRate)
    }
}
