/*
 * Gson fills these two strings from the JSON keys db and cr, per SerializedName.
 */
package bcc.sapphire.orders.entity

import com.google.gson.annotations.SerializedName

data class Saldo(
    @SerializedName("db")
    var incoming_balance: String = "",
    @SerializedName("cr")
    var outgoing_balance: String = ""
)
