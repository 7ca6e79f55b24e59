/*
 * Passes the city list through unchanged and ignores the leading Unit argument.
 */
package kz.landavo.account.reservation.request

import kz.landavo.account.reservation.entity.City

internal val citiesTransform: suspend (Unit, List<City>) -> List<City> = {
   _, cities -> cities
}
