/*
 * Response body of the Touch ID request, adding extended info and a check id to BaseResponse.
 */
package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

data class TouchIdInfoResponse(
    @SerializedName("extended_info")
    val extendedInfo: String,
    @SerializedName("check_id")
    val checkId: Int
) : BaseResponse()
