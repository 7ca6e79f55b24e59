/*
 * Gson-mapped branch record where pdevice, description, period, latitude, longitude and homephone
 * become id, name, workingTime, lat, lng and phone. Remaining fields keep their JSON names.
 * cashWithdrawal and acceptanceOfCash default to false.
 */
package kz.landavo.maps.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class BranchResponse(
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
    var division: String?,
    var status: String?,
    var cashWithdrawal: Boolean = false,
    var acceptanceOfCash: Boolean = false,
    var about: String = "",
    @SerializedName("homephone")
    var phone: String
)
