/*
 * Holds the login reply: the tokens, a state code, an update type and a 2FA flag.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    var success: Boolean = false,
    var reason: String = "",
    var auth_method: String = "",
    var state: Int?,
    var access_token: String?,
    var refresh_token: String?,
    var update_type: String?,
    @SerializedName("client_tempory")
    var client_temporary: Int?,
    var require_2fa: Boolean?
) {
    companion object {
        const val SOFTWARE_STATE_UPDATE_SOFT = "SOFT"
        const val SOFTWARE_STATE_UPDATE_HARD = "HARD"
    }
}
