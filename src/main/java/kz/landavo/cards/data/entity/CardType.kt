/*
 * Describes one card type by description, code, form and details.
 */
package kz.landavo.cards.data.entity

data class CardType(
    val description: String,
    val code: String,
    val form: String,
    val details: String
)
