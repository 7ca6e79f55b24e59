/*
 * Holds one account or card record parsed from JSON by Gson, where each @SerializedName maps a
 * differently named key onto its property and unannotated properties match by their own name.
 * Every property has a default, so Kotlin generates a no-argument constructor and keys absent from
 * the JSON keep those defaults.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountResponse(
    var account: String = "",
    @SerializedName("account_type")
    var accountType: String = "",
    @SerializedName("view")
    var forView: Int = 0,
    @SerializedName("input")
    var forInput: Int = 0,
    @SerializedName("approve")
    var forApprove: Int = 0,

    var description: String = "",
    var paccount: Int = 0,
    var balance: BigDecimal? = BigDecimal("0.0"),
    var module: String = "",
    var currencyKZT: String = "",
    @SerializedName("account9")
    var accountTitle: String = "",
    @SerializedName("card_num")
    var cardNumber: String = "",
    var type: String = "",
    var division: String = "",
    var hold: Double = 0.0,
    var limit: Double = 0.0,
    @SerializedName("valid_to")
    var validToDateString: String = "",
    @SerializedName("card_currency")
    var cardCurrency: String = "",
    @SerializedName("product_type")
    var productType: String = "",
    @SerializedName("card_idn")
    var cardIdn: String = "",
    var status: String = "",
    @SerializedName("status_code")
    var statusCode: String = "",
    var currency: List<String> = listOf(),


    @SerializedName("currency_list")
    var currencyListString: String = ""


) {


    /**
     * Returns only the account field instead of the generated data-class text, so any code that
     * turns this object into a string shows just that value.
     */
    override fun toString(): String {
        return account
    }
}
