/*
 * Carries the "depo_all" deposit list together with BaseResponse's shared status fields.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class AllDepositsListResponse(
    @SerializedName("depo_all")
    val deposits: List<DepositFilterResponse>
) : BaseResponse()
