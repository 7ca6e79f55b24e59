/*
 * Result fields that the list responses inherit; success defaults to false and reason to null.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

open class BaseResponse (
    val success: Boolean = false,
    val reason: String? = null
)
