package bcc.sapphire.screens.categories.transfers.confirm

private const val DEFAULT_ACCOUNT_LENGTH = 20
private const val ATTEMPTS_MAX_COUNT = 4
private const val ACCOUNT_TEXT_SIZE = 10f
