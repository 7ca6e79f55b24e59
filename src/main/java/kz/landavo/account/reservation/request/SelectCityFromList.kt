/*
 * Shows a popup of the given cities, anchored to the cities text view, and emits the picked city
 * to vm.selectedCity.
 */
package kz.landavo.account.reservation.request

import android.content.Context
import android.view.View
import kz.landavo.account.reservation.databinding.PageRequestBinding
import kz.landavo.account.reservation.entity.City

suspend fun RequestPage.selectCityFromList(
    pageRequestBinding: PageRequestBinding,
    cities: List<City>
) {
    val citiesTextView: View = pageRequestBinding.citiesTextView
    val context: Context = getUiContext()
    val city = showPopup(cities, citiesTextView, context)
    // When showPopup returns null, nothing is emitted and the current selection stays as it was.
    if (city != null) {
        vm.selectedCity.emit(city)
    }
}
