/*
 * Gson model of an activation reply; clientTemporary reads the client_tempory key and has no
 * default.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

data class AccountActivatedResponse(
    var success: Boolean = false,
    var reason: String = "",

    @SerializedName("auth_method")
    var authMethod: String = "",

    @SerializedName("client_tempory")
    var clientTemporary: Int?,

)
