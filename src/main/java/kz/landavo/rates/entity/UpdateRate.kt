/*
 * Holds a nullable old rate, the new rate, an option flag and the chosen period.
 */
package kz.landavo.rates.entity

data class UpdateRate(
    val oldRate: Rate?,
    val newRate: Rate,
    val isOptionSelected: Boolean,
    val selectedPeriod: Period
)
