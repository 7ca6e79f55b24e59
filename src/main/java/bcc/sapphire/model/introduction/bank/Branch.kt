/*
 * Branch record read by Gson with the same key renames as ATM, plus division and two cash flags
 * that default to false.
 */
package bcc.sapphire.model.introduction.bank

import com.google.gson.annotations.SerializedName

data class Branch(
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
) {

    enum class Type {
        cash_out,
        cash_in,
        terminal
    }

    /**
     * The status check ignores case; a null status becomes the text "null" and so reads as not
     * open.
     */
    fun isOpen(): Boolean = status.toString().lowercase() == "open"
}
