package bcc.sapphire.screens.introduction.registration

/**
 * File-private, so only CheckSmsFragment.kt can use this request code.
 */
private const val REQUEST_CODE_OPEN_URL = 1412
