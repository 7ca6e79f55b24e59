/*
 * Holds one history entry that Gson fills from JSON, mapping keys such as pay_type and valuedate
 * to clearer names. The amount stays text.
 */
package bcc.sapphire.model.transfers

import com.google.gson.annotations.SerializedName

data class History (
    var id: Int = -1,
    @SerializedName("pay_type") var type: String = "",
    @SerializedName("acc_own_cr") var receiver: String = "",
    var amount: String = "0",
    @SerializedName("valuedate") var date: String = "",
    var scurrency: String = "KZT"
    ) {
}
