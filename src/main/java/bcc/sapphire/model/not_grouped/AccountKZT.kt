/*
 * Holds one account record that Gson fills from JSON, with SerializedName mapping keys such as
 * paccount and saccount onto renamed fields; any key absent from the JSON leaves its field's
 * default.
 */
package bcc.sapphire.model.not_grouped

import com.google.gson.annotations.SerializedName

class AccountKZT {
    @SerializedName("account") var number: String = ""
    @SerializedName("account_type") var type: String = ""
    @SerializedName("paccount") var id: Int = 0
    var description: String = ""
    @SerializedName("saccount") var linkOrId: String = ""
    var balance: Double = 0.0
    @SerializedName("smodule") var module: String = ""
    @SerializedName("approve") var forApprove: Int = 0
    @SerializedName("input") var forInput: Int = 0
    @SerializedName("view") var forView: Int = 0
}
