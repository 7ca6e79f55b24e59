/*
 * Holds a success flag together with a reason string.
 */
package kz.landavo.rates.entity

data class BaseResponse(
        val success: Boolean,
        val reason: String
)
