/*
 * Holds one payment record that Gson reads from JSON. Every field is a string except the integer
 * status. Annotated fields take the short JSON keys, and the rest use keys matching their names.
 */
package bcc.sapphire.model.ordering

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LitePayment {
    @SerializedName("ppo") var payment_id: String = ""
    @SerializedName("ndoc") var doc_numb: String = ""
    var bank_id: String = ""
    @SerializedName("bank_cr") var bank_code: String = ""
    var account_cr: String = ""
    var amount: String = ""
    var valuedate: String = ""
    var narrative: String = ""
    var knp: String = ""
    @SerializedName("acc_own_cr") var receiver_name: String = ""
    @SerializedName("acc_own_db") var sender_name: String = ""
    var payment_accept_time: String = ""
    var idn_cr: String = ""
    var payment_type: String = ""
    var transaction_type: String = ""
    var payment_desc: String = ""
    var payment_status: Int = 0
    var cm_trans_currency: String = ""

    /**
     * This is a display-only flag. Gson skips it only if it is built to honor Expose.
     */
    @Expose(deserialize = false, serialize = false)
    var showHeaderDate = false
}
