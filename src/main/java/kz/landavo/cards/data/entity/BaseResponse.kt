/*
 * Open base for Gson-parsed replies, carrying a success flag, a failure reason and an optional
 * auth method that default to false, empty and null.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

open class BaseResponse(var success: Boolean = false,
                        var reason: String = "",
                        @SerializedName("auth_method") var authMethod: String? = null)
