package kz.landavo.business.references.entity

/**
 * Shared by the response classes; a body without the flag reads as a failure.
 */
open class BaseResponse {
    var success: Boolean = false
    var reason: String? = null
}
