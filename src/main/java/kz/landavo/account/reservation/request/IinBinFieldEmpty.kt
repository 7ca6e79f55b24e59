/*
 * True only when the IIN/BIN text is empty; the Unit argument is ignored.
 */
package kz.landavo.account.reservation.request

internal val iinBinFieldEmpty: suspend (Unit, String) -> Boolean = { _, iinBin ->
    iinBin.isEmpty()
}
