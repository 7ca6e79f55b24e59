package bcc.sapphire.screens.categories.menu.statements

//выписка по счету

private const val DEFAULT_STATEMENT_ID = -1
