/*
 * Open base class for Gson responses sharing success, reason and the auth_method key.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

open class BaseResponse {

    var success: Boolean = false
    var reason: String = ""

    @SerializedName("auth_method")
    var authMethod: String = ""
}
