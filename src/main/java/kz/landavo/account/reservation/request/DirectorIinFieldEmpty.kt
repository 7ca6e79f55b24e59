/*
 * True only for an empty director IIN; any typed character gives false.
 */
package kz.landavo.account.reservation.request

internal val directorIinFieldEmpty: suspend (Unit, String) -> Boolean = {
   _, directorIin -> directorIin.isEmpty()
}
