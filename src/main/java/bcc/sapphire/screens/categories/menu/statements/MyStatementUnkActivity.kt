package bcc.sapphire.screens.categories.menu.statements

//выписка по UNK

private const val DEFAULT_STATEMENT_ID = -1
