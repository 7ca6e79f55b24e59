package kz.landavo.account.reservation.util

private const val LOCALE_RU: String = "ru"

/**
 * Ends with a slash so a file name can be appended directly.
 */
private const val SD_CARD_PATH: String = "/sdcard/"
