package kz.landavo.cards.ui.cards

/**
 * These identifiers are shared by CardsViewModelFactory's constructor and its Factory method.
 */
const val KEY_DEFAULT_ARGS = "defaultArgs"
const val KEY_SAVED_STATE_REGISTRY_OWNER = "savedStateRegistryOwner"

internal const val SECRET_KEY_VALUE = "secret_key_value"
