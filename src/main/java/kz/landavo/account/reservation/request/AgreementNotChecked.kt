/*
 * Reports true while the agreement is unchecked and ignores the Unit argument.
 */
package kz.landavo.account.reservation.request

internal val agreementNotChecked: suspend (Unit, Boolean) -> Boolean = {
   _, agreementChecked -> !agreementChecked
}
