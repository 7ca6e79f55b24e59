/*
 * Holds the name, address and country code of one party to a currency contract.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

data class CurrencyContractor(
    @SerializedName("name")
    val name: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("country_code")
    val countryCode: String?
)
