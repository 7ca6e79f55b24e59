/*
 * Gson model of one deposit group. Snake_case JSON keys map to renamed properties through
 * SerializedName, and unannotated properties use their own names as keys.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DepositsGroup(
    val code: String,
    val description: String,
    @SerializedName("min_amount")
    val minAmountList: List<Int>,
    val percent: Double,
    @SerializedName("additional_amount")
    val suplementOption: String,
    @SerializedName("partly_demand")
    val partlyDemandOption: String,
    @SerializedName("interval_capital")
    val reward: String,
    @SerializedName("period_min_val")
    val minPeriod: Int,
    @SerializedName("period_min_code")
    val minPeriodType: String,
    @SerializedName("period_max_val")
    val maxPeriod: Int,
    @SerializedName("period_max_code")
    val maxPeriodType: String
) {
    companion object {
        /**
         * This is the only period code declared here. minPeriodType and maxPeriodType are plain
         * strings and accept any value.
         */
        const val PERIOD_TYPE_MONTH = "M"
    }
}
