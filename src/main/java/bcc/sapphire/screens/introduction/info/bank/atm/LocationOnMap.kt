/*
 * Latitude and longitude pair that the ATM view model publishes as the user's location.
 */
package bcc.sapphire.screens.introduction.info.bank.atm

data class LocationOnMap(
    val latitude: Double,
    val longitude: Double
)
