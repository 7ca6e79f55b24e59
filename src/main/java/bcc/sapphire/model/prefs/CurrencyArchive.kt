/*
 * Holds one currency archive entry for Gson, with every field defaulting to "". Four fields map to
 * the JSON keys scurrency, description, base and value_date, and the two currency_buy fields use
 * their own names.
 */
package bcc.sapphire.model.prefs

import com.google.gson.annotations.SerializedName

data class CurrencyArchive(
    var currency_buy: String = "",
    var currency_buy_desc: String = "",
    @SerializedName("scurrency") var currency_sell : String = "",
    @SerializedName("description") var currency_sell_desc : String = "",
    @SerializedName("base") var rate : String = "",
    @SerializedName("value_date") var date : String = ""
)
