/*
 * Revenue result where amount_all and amount_proc arrive as nullable strings, and
 * monthsUntilEndOfDeposit defaults to null.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class RevenueCalculationResponse(
    @SerializedName("amount_all")
    val amount: String?,
    @SerializedName("amount_proc")
    val remunerationAmount: String?,
    val monthsUntilEndOfDeposit: Int? = null
) : BaseResponse()
