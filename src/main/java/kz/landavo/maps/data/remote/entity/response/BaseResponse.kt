/*
 * Holds the success and reason fields that the list response wrappers inherit.
 */
package kz.landavo.maps.data.remote.entity.response

open class BaseResponse(
    val success: Boolean = false,
    val reason: String? = ""
)
