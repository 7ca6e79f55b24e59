/*
 * Holds the fields of a deposit-opening request as a mutable object mapped by Gson, where each
 * @SerializedName sets the JSON key used for that property. All properties are vars, so a caller
 * can create it with defaults and fill fields one by one. narrative and chief carry no annotation,
 * so Gson uses their property names as keys. Amounts and rates are kept as strings, while the
 * document number, base calculation and flags such as partialSeizures are integers.
 */
package com.example.opencontribution.data.remote.entity.request

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. DepositOrderRequest() therefore gives empty strings, zero integers, null for the
 * nullable fields and "0" for depositAmount.
 */
data class DepositOrderRequest(
    @SerializedName("sapp_type")
    var applicationType: String = "",
    @SerializedName("acc_own_db")
    var accountOwnerName: String = "",
    @SerializedName("idn_db")
    var idNumber: String = "",
    @SerializedName("kod")
    var clientCode: String = "",
    @SerializedName("ndoc")
    var documentNumber: Int = 0,
    @SerializedName("scurrency")
    var currency: String = "",
    @SerializedName("account_com")
    var accountWithdraw: String = "",
    @SerializedName("account_db_f")
    var accountRefund: String = "",
    @SerializedName("hold_type_code")
    var depositTypeCode: String = "",
    @SerializedName("hold_type")
    var depositTypeTitle: String = "",
    @SerializedName("period_month")
    var depositPeriodInMonths: Int? = null,
    @SerializedName("period_day")
    var depositPeriodInDays: Int? = null,
    @SerializedName("amount")
    var depositAmount: String = "0",
    @SerializedName("interval_capital")
    var intervalCapital: String = "",
    @SerializedName("basic_calc")
    var depositBaseCalculation: Int = 0,
    @SerializedName("min_balance")
    var minimumBalance: String? = null,
    @SerializedName("threshold")
    var thresholdAmount: String = "",
    @SerializedName("account_sgv")
    var accountRemunerationValue: String = "",
    @SerializedName("part_seizures")
    var partialSeizures: Int = 0,
    @SerializedName("add_contribut")
    var additionalContribution: Int = 0,
    @SerializedName("comm_rate_year")
    var remunerationRate: String = "",
    @SerializedName("account_sev")
    var annualEffectiveRate: String = "",
    @SerializedName("indiv_comm_rate_year")
    var individualRemunerationRate: String? = null,
    @SerializedName("indiv_account_sev")
    var individualAnnualEffectiveRate: String? = null,
    @SerializedName("individ_rate")
    var individualBetRate: String = "",
    var narrative: String = "",
    var chief: String = "",
    @SerializedName("period_code")
    var periodCode: String = "",
    @SerializedName("mainbk")
    var assistant: String = "",
    @SerializedName("is_fl")
    var isEnterpreneur: String = "",
    @SerializedName("bik_field")
    var bik: String? = null,
) {
    companion object {
        /**
         * These flag values are strings, like individualBetRate, so either one can be assigned to
         * that field without conversion.
         */
        const val INDIVIDUAL_BET_RATE_IS_PRESENT = "1"
        const val INDIVIDUAL_BET_RATE_NOT_PRESENT = "0"
    }
}
