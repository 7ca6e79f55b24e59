package bcc.sapphire.screens.categories.menu.statements.card.issue

/**
 * Both constants are private to this file.
 */
private const val CODE_APPLICATION_STAGE_ERROR = "ERROR"
private const val DASH_SYMBOL = "-"
