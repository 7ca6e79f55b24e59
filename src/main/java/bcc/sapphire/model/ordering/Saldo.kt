/*
 * Pairs the two balance strings Gson reads from the JSON keys db and cr.
 */
package bcc.sapphire.model.ordering

import com.google.gson.annotations.SerializedName

data class Saldo(
    @SerializedName("db") var incoming_balance: String? = "",
    @SerializedName("cr") var outgoing_balance: String? = ""
)
