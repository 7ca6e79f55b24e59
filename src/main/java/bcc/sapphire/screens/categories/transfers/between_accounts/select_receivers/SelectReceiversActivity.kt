package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

const val KEY_SELECTED_COUNT = "selected_count"

const val KEY_SELECTED_AMOUNT = "selected_amount"

const val KEY_SELECTED_RECEIVERS = "selected_receivers"

/**
 * The key string differs from the constant name, and readers match on the string.
 */
const val KEY_NEW_SELECTED_RECEIVERS = "new_selected_received"
