/*
 * Holds one bank account parsed from JSON by Gson, with three keys mapped from snake_case names to
 * properties.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys keep these
 * defaults.
 */
data class Account(

    var description: String = "",
    var account: String = "",
    var balance: Double? = null,

    @SerializedName("account_type")
    var type: String = "",

    var currency: String = "",

    @SerializedName("account_desc")
    var accountDesc: String = "",

    var overdraftLimit: Double? = null,
    var blockedBalance: Double? = null,
    var currentBalance: Double? = null,

    @SerializedName("pre_calc")
    var preCalc: Double? = null

)
