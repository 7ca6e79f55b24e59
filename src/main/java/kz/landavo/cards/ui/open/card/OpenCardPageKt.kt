@file:JvmName("OpenCardPageKt")

package kz.landavo.cards.ui.open.card

private const val HTTPS = "https://"

private const val DESCRIPTIONS_IN_ROW_COUNT = 3

/**
 * Public, unlike the constants above, so code outside this file can use these keys.
 */
const val KEY_ID = "key_id"

const val KEY_PHONE = "phone"
