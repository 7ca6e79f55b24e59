/*
 * Authentication reply parsed by Gson, where SerializedName maps snake_case JSON keys such as
 * access_token onto these properties.
 */
package kz.landavo.pin.model

import com.google.gson.annotations.SerializedName

data class AuthenticationResponse(
    val success: Boolean = false,
    val reason: String = "",
    @SerializedName("auth_method")
    val authMethod: String = "",
    val state: Int?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("update_type")
    val updateType: String?,
    @SerializedName("client_tempory")
    val clientTemporary: Int?,
    @SerializedName("require_2fa")
    val is2FactorAuthenticationRequired: Boolean?,
)
