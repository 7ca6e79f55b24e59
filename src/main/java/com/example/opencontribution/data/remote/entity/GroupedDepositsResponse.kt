/*
 * Response whose depo_group array becomes DepositsGroup items, extending BaseResponse.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class GroupedDepositsResponse(
    @SerializedName("depo_group")
    val depositsGroup: List<DepositsGroup>
) : BaseResponse()
