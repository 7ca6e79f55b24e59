package kz.landavo.cards.data.entity

/**
 * This key name is visible only inside this file.
 */
private const val CVV = "cvv"
