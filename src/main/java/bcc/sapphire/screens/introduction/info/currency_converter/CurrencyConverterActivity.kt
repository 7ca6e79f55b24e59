package bcc.sapphire.screens.introduction.info.currency_converter

/**
 * Maximum lengths for the input and result. The result allows six more.
 */
private const val INPUT_LENGTH = 19
private const val RESULT_LENGTH = 25
