/*
 * Status fields (success, reason and auth method) inherited by both reply classes.
 */
package bcc.sapphire.orders.entity

open class BaseResponse {
    var success : Boolean   = false
    var reason : String    = ""
    var auth_method: String = ""
}
