/*
 * Holds one bank branch and formats it for display: a schedule with a weekday prefix, an open flag
 * taken from the state text, and the distance from the user in metres or in kilometres plus
 * metres.
 */
package bcc.sapphire.model.introduction.bank

import android.location.Location
import com.google.gson.annotations.SerializedName

data class Department(
        var pdivision: Long?,
        var description: String?,
        var address: String?,
        var shedule: String? = "Открыто до 18 : 00",
        var distance: String?,
        var latitude: Double?,
        var longitude: Double?,
        var state: String?,
        var open: Boolean = false,
        var cashWithdrawal: Boolean = false,
        var acceptanceOfCash: Boolean = false,
        var about: String = "",
        @SerializedName("homephone")
        var phone: String = "",
        var city: String?
) {
    fun getWorkingTime() : String {
        return "Пн-Сб, $shedule"
    }
    /**
     * Uses the state string, not the open field; a null state or any other casing gives false.
     */
    fun isOpen() : Boolean {
        return state == "open"
    }
    fun getDistanceString(userLocation: Location) : String {
        val pointLocation = Location("")
        pointLocation.latitude = latitude!!
        pointLocation.longitude = longitude!!
        val distance = userLocation.distanceTo(pointLocation).toInt()
        // Works in whole metres: 2345 gives "2 км. 345 м.", while exactly 1000 falls through to
        // the metres-only branch.
        if (distance > 1000)
            return "${distance / 1000} км. ${distance % 1000} м."
        else
            return "${distance} м."
    }

}
