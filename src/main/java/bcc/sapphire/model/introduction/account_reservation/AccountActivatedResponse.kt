/*
 * Carries an account activation result: success flag, reason, auth method, and client_temporary,
 * which is read from JSON key "client_tempory".
 */
package bcc.sapphire.model.introduction.account_reservation

import com.google.gson.annotations.SerializedName

data class AccountActivatedResponse(
    var success: Boolean = false,
    var reason: String = "",
    var auth_method: String = "",
    @SerializedName("client_tempory")
    var client_temporary: Int?
)
