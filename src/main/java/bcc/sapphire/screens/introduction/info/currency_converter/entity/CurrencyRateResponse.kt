/*
 * Holds a rate request result: a success flag, a reason, and the course entries as string maps.
 */
package bcc.sapphire.screens.introduction.info.currency_converter.entity

data class CurrencyRateResponse(
    val success: Boolean,
    val reason: String,
    val course: List<Map<String, String>>
)
