/*
 * Pairs display text with a value; toString returns only the description.
 */
package kz.landavo.rates.entity

data class Period(val description: String,
                  val value: String) {
    override fun toString() = description
}
