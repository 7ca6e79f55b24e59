/*
 * Describes a single payment report whose JSON keys are mapped onto readable property names, and
 * it can be passed between Android components as a Parcelable.
 */
package bcc.sapphire.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from primary constructor properties only, so fields
 * inherited from BaseResponse are not written to the parcel.
 */
@Parcelize
data class ReportResponse(
    var id: Int? = 0,
    @SerializedName("acc_own_db") var accountOwner: String?,
    @SerializedName("idn_db") var idnOrBin: String?,
    @SerializedName("date_doc") var statementDate: String?,
    var valuedate: String? = "",
    @SerializedName("account_db") var account: String?,
    @SerializedName("corr_acc_db") var accountCommission: String?,
    var scurrency: String?,
    var urgent: Int?,
    var amount: Double?,
    var narrative: String?,
    var chief: String?,
    @SerializedName("mainbk") var chiefAccount: String?,
    @SerializedName("stage_code") var stageCode: String,
    var stage: String?,
    @SerializedName("account_cr") var accountCredit: String?,
    var knp: String?
): BaseResponse(), Parcelable
