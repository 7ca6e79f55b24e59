package kz.landavo.maps.ui.onmap

/**
 * Positions of the filters, counted from zero: open, cash out, cash in.
 */
private const val FILTER_IS_OPEN_POSITION = 0
private const val FILTER_IS_CASH_OUT_POSITION = 1
private const val FILTER_IS_CASH_IN_POSITION = 2
