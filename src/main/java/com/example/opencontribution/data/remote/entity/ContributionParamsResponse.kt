/*
 * Reads the same "depo_all" key as AllDepositsListResponse, but into Deposit items.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class ContributionParamsResponse(
    @SerializedName("depo_all")
    val deposits: List<Deposit>
) : BaseResponse()
