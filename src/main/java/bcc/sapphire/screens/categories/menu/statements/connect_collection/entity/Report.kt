/*
 * Maps one report record from JSON, where SerializedName links each abbreviated key to a readable
 * property and unannotated ones like division use their own names.
 */
package bcc.sapphire.screens.categories.menu.statements.connect_collection.entity

import com.google.gson.annotations.SerializedName

/**
 * Only id is numeric; Gson may still leave any String property null if its key is missing.
 */
data class Report(
    val id: Int,
    @SerializedName("valuedate") val valueDate: String,
    @SerializedName("acc_own_db") val accountOwner: String,
    @SerializedName("idn_db") val iinOrBin: String,
    @SerializedName("dea_type") val agreementType: String,
    @SerializedName("comm_type") val commissionType: String,
    val division: String,
    @SerializedName("corr_acc_db") val commissionAccount: String,
    @SerializedName("ndoc") val numberOfDocument: String,
    @SerializedName("scurrency") val currency: String,
    val chief: String,
    @SerializedName("mainbk") val mainAccountant: String,
    val stage: String,
    @SerializedName("time_sent") val timeSent: String,
    @SerializedName("stage_code") val stageCode: String,
    val clerk: String,
    val sender: String,
    val addressRegistered: String,
    val addressActual: String,
    @SerializedName("kod") val clientCode: String
)
