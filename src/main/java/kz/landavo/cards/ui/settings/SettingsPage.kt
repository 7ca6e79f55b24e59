package kz.landavo.cards.ui.settings

/**
 * These are plain strings, so any change must match every place that reads them.
 */
const val KEY_IDN = "key_idn"

const val CARD_STATUS_ACTIVE = "activ"

const val CARD_STATUS_LOCK = "lock"

const val KEY_IS_CARD_LOCKED = "key_is_card_locked"

const val REQUEST_KEY_SETTINGS_PAGE = "request_key_settings_page"
