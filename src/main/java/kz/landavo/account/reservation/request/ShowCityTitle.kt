/*
 * Puts the city's title into the cities text view; a null city passes null to setText.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.databinding.PageRequestBinding
import kz.landavo.account.reservation.entity.City

fun RequestPage.showCityTitle(pageRequestBinding: PageRequestBinding, city: City?) {
    pageRequestBinding.citiesTextView.setText(city?.title)
}
