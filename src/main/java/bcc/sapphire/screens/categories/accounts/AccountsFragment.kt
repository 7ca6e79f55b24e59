package bcc.sapphire.screens.categories.accounts

/**
 * Sender and receiver must both use this same value.
 */
const val CODE_FROM_BETWEEN_ACCOUNTS_ACTIVITY = 147

/**
 * The extra key must match on both writing and reading sides.
 */
const val KEY_IS_FROM_CARDS_ACTIVITY = "keyIsFromCardsActivity"
