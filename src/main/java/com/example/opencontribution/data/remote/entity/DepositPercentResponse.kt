package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Stores information about Deposit percent.
 */
data class DepositPercentResponse(

    var percent: String = "",

    @SerializedName("effect_percent")
    var effectPercent: Double = 0.0,

    @SerializedName("period_code")
    var periodCode: String = ""

) : BaseResponse()
