/*
 * Holds one statement's details as read from a JSON response, with each property taking the value
 * of its @SerializedName key, or of its own name where there is no annotation. Every property is
 * nullable, so a key that is absent or null leaves that property null rather than failing the
 * parse.
 */
package com.example.opencontribution.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Renaming an annotated property is harmless, but renaming id, amount, threshold, narrative or
 * chief changes which JSON key is read. Values keep their wire types, such as amount as a String
 * and the effective rates as Double, so callers must convert them.
 */
data class StatementDetailsResponse(
    val id: Int?,
    @SerializedName("sapp_type")
    val applicationType: String?,
    @SerializedName("acc_own_db")
    val accountOwn: String?,
    @SerializedName("idn_db")
    val idNumber: String?,
    @SerializedName("kod")
    val clientCode: String?,
    @SerializedName("ndoc")
    val documentNumber: String?,
    @SerializedName("scurrency")
    val currency: String?,
    @SerializedName("account_com")
    val accountWithdraw: String?,
    @SerializedName("account_db_f")
    val accountRefund: String?,
    @SerializedName("hold_type_code")
    val depositTypeCode: String?,
    @SerializedName("hold_type")
    val depositTypeTitle: String?,
    @SerializedName("period_month")
    val periodInMonths: Int?,
    @SerializedName("period_day")
    val periodInDays: Int?,
    val amount: String?,
    @SerializedName("interval_capital")
    val intervalCapital: String?,
    @SerializedName("basic_calc")
    val basicCalculation: Int?,
    @SerializedName("min_balance")
    val minimumBalance: Int?,
    val threshold: Int?,
    @SerializedName("account_sgv")
    val accountRemunerationValue: Double?,
    @SerializedName("part_seizures")
    val partialSeizures: Int?,
    @SerializedName("add_contribut")
    val additionalContribution: Int?,
    @SerializedName("comm_rate_year")
    val remunerationRate: String?,
    @SerializedName("account_sev")
    val annualEffectiveRate: Double?,
    @SerializedName("indiv_comm_rate_year")
    val individualRemunerationRate: Int? = null,
    @SerializedName("indiv_account_sev")
    val individualAnnualEffectiveRate: Int? = null,
    @SerializedName("individ_rate")
    val individualBetRate: String?,
    val narrative: String?,
    val chief: String?,
    @SerializedName("period_code")
    val periodCode: String?,
    @SerializedName("mainbk")
    val assistant: String?
)
