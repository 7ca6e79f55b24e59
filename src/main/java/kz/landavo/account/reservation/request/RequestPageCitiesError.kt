/*
 * Marks the cities field with an empty-field error, using the page's own string lookup.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.R
import kz.landavo.account.reservation.databinding.PageRequestBinding

private fun RequestPage.setCitiesError(ui: PageRequestBinding) {
    ui.citiesTextView.error = getString(R.string.account_rereservation_empty_field)
}
