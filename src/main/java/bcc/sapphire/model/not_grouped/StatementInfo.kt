package bcc.sapphire.model.not_grouped

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One statement of getMyStatement's orders, with the fields MyStatementActivity shows.
 */
@Parcelize
class StatementInfo(
    var id: Int = 0,
    var stage: String = "",
    var reason: String = "",
    @SerializedName("stage_code") var stageCode: String = "",
    var sappType: String = "0",
    var ndoc: String = "",
    var statementDate: String = "",
    var valuedate: String = "",
    var accountOwner: String = "",
    var idnOrBin: String = "",
    var kod: String = "",
    var chief: String = "",
    var chiefAccount: String = "",
    var amount: String = "",
    var scurrency: String = "",
    var narrative: String = "",
    var holdType: String = "",
    var intervalCapital: String = "",
    var basicCalculation: String = "",
    var minBalance: String = "",
    var threshold: String? = null,
    var accountSpecialRewardRate: String = "",
    var partSeizures: String = "",
    var additionalContribution: String = "",
    var rewardRateYear: String = "",
    var accountAnnualEffectiveRate: String = "",
    var accountDebit: String = "",
    var periodDay: String? = null,
    var periodMonth: String? = null
) : Parcelable
