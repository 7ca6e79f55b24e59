/*
 * Holds two cell strings and a check id, each defaulting to empty.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

class OTPCodeResponse : BaseResponse() {

    var cell1: String = ""

    var cell2: String = ""

    /**
     * Filled from the JSON key check_id.
     */
    @SerializedName("check_id")
    var checkId: String = ""
}
