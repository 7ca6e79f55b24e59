package kz.landavo.cards.ui.settings.pin.code

/**
 * Shared key string; writers and readers must use this constant.
 */
const val KEY_PIN_CODE = "key_pin_code"
