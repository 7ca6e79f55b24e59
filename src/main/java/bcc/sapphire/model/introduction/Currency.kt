/*
 * Holds one currency's display data (name, code, purchase and sell rates with their deltas, icon
 * and date), and its companion maps a currency code to a localized title and an icon resource.
 * JSON keys "prefix" and "title" fill name and nameCode.
 */
package bcc.sapphire.model.introduction

import android.content.Context
import bcc.sapphire.R
import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("prefix")
    var name: String?,

    @SerializedName("title")
    var nameCode: String?,

    var purchase: String?,
    var purchaseDelta: Int = -1,

    var sell: String?,
    var sellDelta: Int = -1,

    var image: Int?,

    var curr_date: String = ""
) {
    companion object {
        /**
         * Matches the exact uppercase codes USD, EUR, KGS, RUB and GBP; any other code, including
         * a lowercase "usd", returns "---".
         */
        fun GetTitle(context: Context, type: String) = when (type) {
            "USD" -> context.getString(R.string.starbusiness_dollar_currency)
            "EUR" -> context.getString(R.string.starbusiness_currency_euro)
            "KGS" -> context.getString(R.string.starbusiness_currency_kyrgyz_som)
            "RUB" -> context.getString(R.string.starbusiness_currency_ruble)
            "GBP" -> context.getString(R.string.starbusiness_currency_funtsterling)
            else -> "---"
        }

        /**
         * Returns a drawable id for the same five codes, or -1 for any other code; that value can
         * be stored in image.
         */
        fun GetImage(type: String) = when (type) {
            "USD" -> R.drawable.icon_dollar
            "KGS" -> R.drawable.kyrgyz_som
            "GBP" -> R.drawable.great_britain_pound
            "RUB" -> R.drawable.icon_rub
            "EUR" -> R.drawable.icon_euro
            else -> -1
        }
    }
}
