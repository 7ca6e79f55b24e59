package bcc.sapphire.model.introduction.news

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One loan's details from loan_all_list, as the credits screens show them (amounts as text). */
@Parcelize
class LoanFullInfo(
    var loan_code: String? = null,
    var dcl_name: String? = null,
    var val_code: String? = null,
    var sdok: String? = null,
    var ddate: String? = null,
    var lastdea: String? = null,
    var fromdate: String? = null,
    var todate: String? = null,
    var pcn: String? = null,
    var pcn_subs: String? = null,
    var apr_pcn: String? = null,
    var code_acc: String? = null,
    var pay_date: String? = null,
    var pay_date_od: String? = null,
    var account_balance_01: String? = null,
    var account_balance_lim: String? = null,
    var account_balance_lim_pay_debt: String? = null,
    var account_balance_cr_gr: String? = null,
    var account_balance_001: String? = null,
    var account_balance_002: String? = null,
    var account_balance_003: String? = null,
    var account_balance_004: String? = null,
    var account_balance_007: String? = null,
    var account_balance_009: String? = null,
    var account_balance_070: String? = null,
    var account_balance_071: String? = null,
    var account_balance_vozn: String? = null,
    var account_balance_bon_exp: String? = null,
    var account_balance_pen: String? = null,
    @SerializedName("account_balance_pen_int_pbl")
    var guaranteeOverduePenaltyBalance: String? = null,
    var group_clients: String? = null,
    var bin_iin: String? = null,
    var grn_code: String? = null,
) : Parcelable
