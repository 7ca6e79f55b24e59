package kz.landavo.creditsandguarantees.ui.creditslist.adapter

/**
 * Default gap between list rows; the value carries no unit itself.
 */
private const val DEFAULT_VERTICAL_SPACING = 16
