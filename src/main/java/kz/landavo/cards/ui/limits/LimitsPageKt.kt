package kz.landavo.cards.ui.limits

const val KEY_CARD_LIMIT = "key_card_limit"

/**
 * Card numbers use 4-character chunks, so 16 digits give 4.
 */
const val CARD_NUMBER_THIRD_CHUNK = 3
const val CARD_NUMBER_CHUNKS_LENGTH = 4
