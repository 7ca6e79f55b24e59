/*
 * Response with a success flag, reason text and a nullable list of currency rates.
 */
package bcc.sapphire.network.response

import bcc.sapphire.model.introduction.Currency

data class CurrencyResponse(
    val success: Boolean = false,
    val reason: String = "",
    val rates : List<Currency>?
)
