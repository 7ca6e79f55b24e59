/*
 * Carries the list of currency contracts read from the val_contract key.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

data class CurrencyContractResponse(
    @SerializedName("val_contract")
    val contracts: List<CurrencyContractItem>?
) : BaseResponse()
