/*
 * Describes a deposit product read by Gson from a filter response. Every field is nullable, and
 * companion constants give the known codes for client type, period type and the two option flags.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

data class DepositFilterResponse(
        @SerializedName("depo_code") val depositCode: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("ipfl") val clientType: Int?,
        @SerializedName("period") val period: Int?,
        @SerializedName("percent") val percent: Double?,
        @SerializedName("effect_percent") val effectivePercent: Double?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("base") val base: Int?,
        @SerializedName("type_period") val periodType: String?, // M is for month period, D is for day period
        @SerializedName("period_code") val periodCode: String?,
        @SerializedName("partly_demand") val partlyDemand: Int?,
        @SerializedName("additional_amount") val additionalAmount: Int?,
        @SerializedName("threshold_amount") val thresholdAmount: Double?,
        @SerializedName("special_percent") val specialPercent: Double?,
        @SerializedName("interval_capital") val intervalCapital: String?,
        @SerializedName("min_amount") val minAmount: Double?
) {
    /**
     * These are compile-time values for comparing against the parsed fields. Nothing here checks
     * that parsed values match them.
     */
    companion object {
        const val CLIENT_TYPE_UP = 0
        const val CLIENT_TYPE_IE = 1
        const val CLIENT_TYPE_PP = 2

        /**
         * periodType == PERIOD_TYPE_MONTH is false, not an error, when periodType is null.
         */
        const val PERIOD_TYPE_MONTH = "M"
        const val PERIOD_TYPE_DAY = "D"

        /**
         * Flags 0 and 1 for partlyDemand and additionalAmount. A null field matches neither.
         */
        const val NO_PARTLY_DEMAND = 0
        const val PARTLY_DEMAND_PRESENT = 1
        const val NO_ADDITIONAL_AMOUNT = 0
        const val ADDITIONAL_AMOUNT_PRESENT = 1
    }
}
