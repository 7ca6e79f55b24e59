/*
 * Adds two cell strings and a check_id to BaseResponse, each empty by default.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

class OtpCodeResponse : BaseResponse() {
    var cell1: String = ""
    var cell2: String = ""
    @SerializedName("check_id") var checkId: String = ""
}
