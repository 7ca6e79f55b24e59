package bcc.sapphire.screens.categories.menu.statements.connect_collection.connectcollectionstatement

/**
 * Literal Russian text, not a string resource, so it is never localized.
 */
private const val NOT_PROVIDED =
    "Не предусмотрено"
