package bcc.sapphire.screens.categories.menu.statements.collection

/**
 * File-private, so only code in this file can use this value.
 */
private const val INVALID_OTP = "OTP_VALUE_IS_NOT_VALID"
