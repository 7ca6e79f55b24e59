package kz.landavo.cards.ui.settings

/**
 * Notification channel and toggle values shared across the package.
 */
const val NOTIFICATION_TYPE_SMS = "sms"
const val NOTIFICATION_TYPE_EMAIL = "email"
const val ACTION_ON = "on"
const val ACTION_OFF = "off"
private const val CARD_STATUS_ACTION_LOCK = "lock"
private const val CARD_STATUS_ACTION_UNLOCK = "unlock"
