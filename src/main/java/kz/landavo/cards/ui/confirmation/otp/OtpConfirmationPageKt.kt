package kz.landavo.cards.ui.confirmation.otp

/**
 * Converts milliseconds to seconds, so 90000 becomes 90.
 */
private const val MILLISECONDS_IN_SECOND = 1000L

private const val COUNTDOWN_TIMER_FORMAT = "mm:ss"
