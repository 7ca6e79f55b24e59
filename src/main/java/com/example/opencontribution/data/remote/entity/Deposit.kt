/*
 * Holds one deposit product parsed from JSON by Gson. @SerializedName maps the server's snake_case
 * keys to Kotlin names, and unannotated properties use their own names as keys.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, and the amounts are Int where DepositFilterResponse uses Double.
 */
data class Deposit(
    @SerializedName("depo_code")val depositCode: String,
    val description: String,
    @SerializedName("ipfl")val clientType: Int,
    val period: Int,
    val percent: Double,
    @SerializedName("effect_percent")val yearlyPercent: Double,
    @SerializedName("min_amount")val minAmount: Int,
    val currency: String,
    val base: Int,
    @SerializedName("type_period")val periodType: String,
    @SerializedName("period_code")val periodCode: String,
    @SerializedName("partly_demand")val partialDemandOption: Int,
    @SerializedName("additional_amount")val replenishmentOption: Int,
    @SerializedName("threshold_amount")val thresholdAmount: Int,
    @SerializedName("special_percent")val specialPercent: Double,
    @SerializedName("interval_capital")val reward: String,
    @SerializedName("max_amount")val maxAmount: Int
)
