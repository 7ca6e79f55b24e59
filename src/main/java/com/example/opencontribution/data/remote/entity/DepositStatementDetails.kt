package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Contains detailed information about deposit & deposit statements (see explanations to the fields)
 */
class DepositStatementDetails(

    var base: Int = 0,

    /**
     * Time period type ("D" for days or "M" for months)
     *
     * Time period is a period of time that User chooses during deposit opening (e.g. 12 months)
     */
    @SerializedName("type_period")
    var typePeriod: String = "",

    /**
     * Minimum possible time period for deposit opening
     */
    @SerializedName("min_period")
    var minimumPeriod: Int = 0,

    /**
     * Maximum possible time period for deposit opening
     */
    @SerializedName("max_period")
    var maximumPeriod: Int = 0,

    /**
     * Minimum possible sum for contribution payment
     */
    @SerializedName("min_amount")
    var minimumAmount: Int = 0,

    /**
     * Flag whether partial demand is available for the deposit.
     *
     * @see PARTLY_DEMAND_PRESENT
     */
    @SerializedName("partly_demand")
    var partlyDemand: Int = 0,

    /**
     * Flag whether a contribution can be done during the time period.
     *
     * @see EXTRA_AMOUNT_PRESENT
     */
    @SerializedName("add_amount")
    var addAmount: Int = 0,

    /**
     * Maximum possible sum that can be contributed during the time period
     */
    @SerializedName("threshold_amount")
    var thresholdAmount: Int = 0,

    @SerializedName("special_percent")
    var specialPercent: Double = 0.0,

    /**
     * Text describing the deposit and payments interval
     */
    @SerializedName("interval_capital")
    var intervalCapital: String = ""

) : BaseResponse() {

    /**
     * Every constructor parameter has a default, so fields missing from the JSON keep those
     * defaults. Flags are compared with 1, so any other value, including a missing flag's 0, means
     * the option is unavailable. Only the day code is defined here; the month code "M" is
     * PERIOD_TYPE_MONTH in DepositTypeResponse, so period-type checks need both classes.
     */
    companion object {
        /**
         * Deposit period type constant "D" that means that deposit period is set in days.
         */
        const val DEPOSIT_PERIOD_TYPE_DAY: String = "D"

        /**
         * Value of [addAmount] showing that extra contributions are available for the deposit.
         */
        const val EXTRA_AMOUNT_PRESENT: Int = 1

        /**
         * Value of [partlyDemand] showing that partial demand is available for the deposit.
         */
        const val PARTLY_DEMAND_PRESENT: Int = 1
    }
}
