package kz.landavo.cards.ui.settings.statements

/**
 * A fraction, not a percent: 0.8 × 1000 px gives 800 px.
 */
private const val EIGHTY_PERCENT = 0.8

private const val DASH = "-"
private const val DOT = "."
