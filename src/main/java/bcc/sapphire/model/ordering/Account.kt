/*
 * Holds one account's balances and descriptive text as a Gson-mapped record; the nullable balance
 * fields stay null when the JSON leaves them out, and the account_type key fills type.
 */
package bcc.sapphire.model.ordering

import com.google.gson.annotations.SerializedName

class Account {
    var balance : Double? = null
    var pre_calc: Double? = null
    var blockedBalance: Double? = null
    var overdraftLimit: Double? = null
    var currentBalance: Double? = null

    var description = ""
    var account = ""

    @SerializedName("account_type")
    var type = ""
    var currency = ""
    var account_desc = ""
}
