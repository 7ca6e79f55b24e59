/*
 * Holds payment statuses that Gson reads from the statList key; the list may be null.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

data class PaymentHistoriesResponse(
    @SerializedName("statList")
    val statusList: List<PaymentStatusResponse>?
) : BaseResponse()
