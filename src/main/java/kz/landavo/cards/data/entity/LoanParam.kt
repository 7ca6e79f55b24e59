/*
 * One loan parameter as a pair of description and value text.
 */
package kz.landavo.cards.data.entity

data class LoanParam(
    val description: String,
    val value: String
)
