/*
 * Holds both rates as strings, with option state and period as integers.
 */
package kz.landavo.rates.entity

data class UpdateRateRequest(
        val currentRate: String,
        val newRate: String,
        val optionSelectedState: Int,
        val period: Int
)
