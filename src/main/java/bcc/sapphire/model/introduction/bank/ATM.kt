/*
 * Holds one bank device that Gson parses, with JSON keys such as pdevice, period and homephone
 * mapped to renamed properties, and it can also be built from a NearDevice.
 */
package bcc.sapphire.model.introduction.bank

import com.google.gson.annotations.SerializedName

data class ATM(
    @SerializedName("pdevice")
    var id: Long?,
    @SerializedName("description")
    var name: String?,
    var address: String?,
    @SerializedName("period")
    var workingTime: String?,
    var information: String?,
    var distance: String?,
    @SerializedName("latitude")
    var lat: Double?,
    @SerializedName("longitude")
    var lng: Double?,
    var type: String?,
    var status: String?,
    var about: String = "",
    @SerializedName("homephone")
    var phone: String
) {

    enum class Type {
        cash_out,
        cash_in,
        terminal, atm
    }

    /**
     * A null status turns into the text "null" here, so it gives false; the match ignores case, so
     * "OPEN" gives true.
     */
    fun isOpen(): Boolean = status.toString().lowercase() == "open"

    /**
     * Maps NearDevice by position: scheduled becomes workingTime, description fills both name and
     * information, and about keeps its empty default.
     */
    constructor(nearDevice: NearDevice) : this(
        nearDevice.pdevice,
        nearDevice.description,
        nearDevice.address,
        nearDevice.scheduled,
        nearDevice.description,
        nearDevice.distance,
        nearDevice.latitude,
        nearDevice.longitude,
        nearDevice.type,
        nearDevice.status,
        phone = nearDevice.homephone
    )
}
