/*
 * Wraps a single idn string value in its own data object.
 */
package kz.landavo.cards.data.entity

data class IdnHolder(
    val idn: String
)
