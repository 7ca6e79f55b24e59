/*
 * Reads the agreement terms link from string resources through the page's UI context, then hands
 * it to the page's openUrl.
 */
package kz.landavo.account.reservation.info

import kz.landavo.account.reservation.R

suspend fun openAgreementTermsLink(page: AccountReservationInfoPage) {
    page.openUrl(page.getUiContext().getString(R.string.account_reservation_agreement_terms_link))
}
