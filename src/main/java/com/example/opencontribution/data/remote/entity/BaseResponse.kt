/*
 * Supplies success, reason and the "auth_method" value as open properties that response classes
 * inherit by subclassing.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    var success: Boolean = false,
    var reason: String? = "",
    @SerializedName("auth_method")
    var authorizationMethod: String? = null
) {
}
