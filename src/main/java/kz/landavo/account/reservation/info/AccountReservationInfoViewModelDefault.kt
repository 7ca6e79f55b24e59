package kz.landavo.account.reservation.info

/**
 * Kept as a string so the leading zero survives comparison with codes.
 */
private const val CODE_CONFIRM_INVOICE_BOOKING = "05"
