/*
 * Carries current, card and deposit account lists and available currencies, each bound by Gson to
 * its named JSON key.
 */
package bcc.sapphire.orders.entity

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality ignores the inherited success and reason fields.
 */
data class AccountsResponse(
    @SerializedName("current")
    var current:             MutableList<Accounts>   = mutableListOf(),
    @SerializedName("card")
    var card:                MutableList<Accounts>   = mutableListOf(),
    @SerializedName("deposit")
    var deposit :            MutableList<Accounts>   = mutableListOf(),
    @SerializedName("available_currency")
    var available_currency : MutableList<Currency>   = mutableListOf(),
):BaseResponse()
