/*
 * Describes one currency contract as Gson reads it, mapping short JSON keys such as details1 and
 * details2 to contractor and third-party lists.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

/**
 * The last two fields, isChecked and amount, have no SerializedName, so Gson matches them by their
 * own names, and the screen state they hold can be set after parsing.
 */
data class CurrencyContractItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("num")
    val num: String?,
    @SerializedName("num_unk")
    val unkNumber: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("sum")
    val sum: Double?,
    @SerializedName("sum_all")
    val sumAll: Double?,
    @SerializedName("sum_currency")
    val currencySum: String?,
    @SerializedName("add_currency")
    val currencyAdd: String?,
    @SerializedName("date_from")
    val dateFrom: String?,
    @SerializedName("date_to")
    val dateTo: String?,
    @SerializedName("partner_name")
    val partnerName: String?,
    @SerializedName("details1")
    val currencyContractors: List<CurrencyContractor>?,
    @SerializedName("details2")
    val currencyContractThirdParties: List<CurrencyContractor>?,
    var isChecked: Boolean = false,
    var amount: Double? = null
)
