/*
 * Gson wrapper for a JSON object whose items array holds City entries.
 */
package kz.landavo.account.reservation.entity

data class CitiesResponse(
    val items: List<City>
)
