package bcc.sapphire.screens.categories.transfers.tabic

private const val ACCOUNT_TEXT_SIZE = 10f
/**
 * Private to this file, so only code here uses these limits.
 */
private const val AMOUNT_MAX_LENGTH = 25
private const val DEFAULT_ACCOUNT_LENGTH = 20
