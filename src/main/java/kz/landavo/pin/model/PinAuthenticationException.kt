/*
 * Authentication failure that carries the reason as its message, plus the update type.
 */
package kz.landavo.pin.model

class PinAuthenticationException(val reason: String, val updateType: String) : IllegalArgumentException(reason)
