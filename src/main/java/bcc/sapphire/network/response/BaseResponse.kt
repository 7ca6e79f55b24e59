package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

/**
 * Fields common to most responses. A missing key keeps false or "".
 */
open class BaseResponse {
    var success = false

    var reason = ""

    var auth_method = ""

    /** check_sum (CONVERSION): false when the amount needs a contract. */
    @SerializedName("check_sum")
    var checkSum = false
}
