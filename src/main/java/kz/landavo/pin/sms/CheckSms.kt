/*
 * Property holds credentials and code passed serialized into the SMS check; the two Router
 * payloads signal completion or a return to login.
 */
package kz.landavo.pin.sms

import java.io.Serializable

import kz.landavo.pin.router.Router

abstract class CheckSms private constructor() {
    data class Property(
        val login: String,
        val password: String,
        val pcustomer: String,
        val bin: String,
        val code: String
    ) : Serializable {
        companion object {
            const val serialVersionUID: Long = 1L
        }
    }

    object Payload : Router.Payload

    object ToLoginPage : Router.Payload
}
