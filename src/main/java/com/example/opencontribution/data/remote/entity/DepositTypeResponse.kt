package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Describes a deposit type that user can choose.
 */
data class DepositTypeResponse(

    /**
     * Unique id of deposit type
     */
    var id: Int = 0,

    /**
     * Name of deposit type
     */
    var name: String = "",

    /**
     * Description of deposit type
     */
    var description: String = "",

    /**
     * Currency of deposit
     */
    var currency: String = "",

    /**
     * Minimum amount of the deposit
     */
    @SerializedName("min_amount")
    var minimumAmount: String = "",

    /**
     * Value of time period of deposit
     */
    var period: String = "",

    /**
     * Deposit time period type ("D" for days or "M" for months)
     *
     * Time period is a period of time that User chooses during deposit opening (e.g. 12 months)
     */
    @SerializedName("type_period")
    var periodType: String = PERIOD_TYPE_MONTH

) {

    /**
     * Gives the description, not the name, so any text built from this object shows the
     * description.
     */
    override fun toString(): String {
        return description
    }

    /**
     * Also the default for periodType, so a response without type_period counts as months.
     */
    companion object {
        /** Period type constant "M" that means that deposit period is set in months */
        const val PERIOD_TYPE_MONTH: String = "M"
    }
}
