/*
 * Response extending BaseResponse; the JSON "pairs" array fills the list, initially empty.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

class CurrencyRatioResponse : BaseResponse() {

    @SerializedName("pairs")
    val currencyRatioTitles: List<String> = emptyList()

}
