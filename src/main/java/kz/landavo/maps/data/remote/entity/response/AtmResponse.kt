/*
 * Gson-mapped ATM record where pdevice, period and homephone arrive as id, workingTime and phone.
 * Other keys match by name, and only about and phone are non-null.
 */
package kz.landavo.maps.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class AtmResponse(
    @SerializedName("pdevice")
    var id: Long?,
    var description: String?,
    var address: String?,
    @SerializedName("period")
    var workingTime: String?,
    var information: String?,
    var distance: String?,
    var latitude: Double?,
    var longitude: Double?,
    var type: String?,
    var status: String?,
    var about: String = "",
    @SerializedName("homephone")
    var phone: String
)
