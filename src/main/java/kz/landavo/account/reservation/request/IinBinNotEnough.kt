/*
 * True for 1 to 11 characters; empty input or 12 and more gives false.
 */
package kz.landavo.account.reservation.request

internal val iinBinNotEnough: suspend (Unit, String) -> Boolean = { _, iinBin ->
    iinBin.isNotEmpty() && iinBin.length < 12
}
