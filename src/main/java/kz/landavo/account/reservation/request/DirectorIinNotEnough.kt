/*
 * True for a partly typed director IIN: 5 characters give true, while 0 or 12 give false.
 */
package kz.landavo.account.reservation.request

internal val directorIinNotEnough: suspend (Unit, String) -> Boolean = {
   _, directorIin -> directorIin.isNotEmpty() && directorIin.length < 12
}
