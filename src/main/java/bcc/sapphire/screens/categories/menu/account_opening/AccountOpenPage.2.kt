package bcc.sapphire.screens.categories.menu.account_opening

/**
 * Day is always two digits but month is not padded, so day 5 of month 3 prints as 05/3 before the
 * four-digit year.
 */
private const val DATE_FORMAT_PATTERN = "dd/M/yyyy"
