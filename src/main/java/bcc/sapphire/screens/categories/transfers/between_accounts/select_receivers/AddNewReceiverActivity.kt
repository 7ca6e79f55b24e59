package bcc.sapphire.screens.categories.transfers.between_accounts.select_receivers

/**
 * File-private constant, fixed at 10.
 */
private const val DEFAULT_KZ_CARD_LENGTH: Int = 10
