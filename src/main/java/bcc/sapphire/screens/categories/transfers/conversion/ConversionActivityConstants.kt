/*
 * Constants for the conversion screen; only TRANSFER_AMOUNT_LENGTH is public, and
 * AmountTextWatcher passes it to currencyFormatter as the length limit.
 */
package bcc.sapphire.screens.categories.transfers.conversion

private const val STRING_FORMAT_TEMPLATE = "%s: %s"
private const val DEFAULT_TIME_FORMAT_FIRST_HALF = "dd.MM.yyyy"
private const val DEFAULT_TIME_FORMAT_LAST_HALF = "hh:mm:ss"

const val TRANSFER_AMOUNT_LENGTH: Int = 24

private const val FIVE_MINUTES_IN_MILLIS: Int = 300000
private const val CURRENCY_REFRESH_RATE: Long = 5
