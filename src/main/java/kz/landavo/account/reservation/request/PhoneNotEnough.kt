/*
 * Inverts the phone-enough flag, so true means the phone number is incomplete.
 */
package kz.landavo.account.reservation.request

internal val phoneNotEnough: suspend (Unit, Boolean) -> Boolean = {
   _, phoneEnough -> !phoneEnough
}
