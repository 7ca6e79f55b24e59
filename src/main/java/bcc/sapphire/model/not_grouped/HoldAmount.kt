/*
 * Gson model of one held amount, with every value kept as text; a field stays an empty string when
 * its key is missing.
 */
package bcc.sapphire.model.not_grouped

import com.google.gson.annotations.SerializedName

class HoldAmount {
    /**
     * The property names differ from the JSON keys, so Gson reads whatever key string each
     * annotation names.
     */
    @SerializedName("trans_date")
    var blockDate: String = ""

    @SerializedName("blocked_amount")
    var amount: String = ""

    @SerializedName("trans_cur")
    var currency: String = ""

    @SerializedName("trans_amount")
    var transAmount: String = ""

    @SerializedName("acc_cur")
    var cardCurrency: String = ""

    @SerializedName("trans_details")
    var details: String = ""

    @SerializedName("trans_country")
    var country: String = ""

    @SerializedName("trans_city")
    var city: String = ""
}
