package kz.landavo.cards.ui.confirmation.sms

/**
 * Changing these values breaks readers that use the old strings.
 */
const val KEY_IS_SMS_CONFIRMATION_SUCCEED = "key_is_sms_confirmation_succeed"

const val KEY_SENDER = "key_sender"
const val KEY_SMS_CONFIRMATION = "key_sms_confirmation"

const val SENDER_OPEN_CARD = "key_sender_open_card"
const val SENDER_SETTINGS = "key_sender_settings"
