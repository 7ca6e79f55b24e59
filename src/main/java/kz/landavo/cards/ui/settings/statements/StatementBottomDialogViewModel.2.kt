package kz.landavo.cards.ui.settings.statements

/**
 * Top-level, so it is visible to the whole module.
 */
const val CARD_STATEMENT_IDN = "EX_PDF_P"
