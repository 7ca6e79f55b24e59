/*
 * Holds one loan record parsed by Gson from a remote JSON response, binding each snake_case key to
 * a readable property through SerializedName on the backing field, which Gson reads. Every
 * property is a nullable String, so amounts, rates and dates come through unparsed, and a key
 * absent from the JSON leaves its property null. Java serialization of instances is supported
 * through Serializable.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key, not the Kotlin name, decides which value lands in a property, so a property can be
 * renamed freely while editing a SerializedName string silently stops that value from being
 * filled. Because all properties are var in the primary constructor, the generated equals,
 * hashCode and copy cover every one of them.
 */
data class LoanInformationResponse(
    @field:SerializedName("dep_id")
    var departmentId: String?,
    @field:SerializedName("id")
    var loanId: String?,
    @field:SerializedName("dcl_name")
    var productName: String?,
    @field:SerializedName("loan_code")
    var loanCode: String?,
    @field:SerializedName("bin_iin")
    var ownerIdentity: String?,
    @field:SerializedName("sdok")
    var loanAmount: String?,
    @field:SerializedName("val_code")
    var loanCurrency: String?,
    @field:SerializedName("ddate")
    var loanDate: String?,
    @field:SerializedName("lastdea")
    var loanPeriodEndDate: String?,
    @field:SerializedName("fromdate")
    var startDate: String?,
    @field:SerializedName("todate")
    var endDate: String?,
    @field:SerializedName("pcn")
    var interestRate: String?,
    @field:SerializedName("pcn_subs")
    var subsizedInterestRate: String?,
    @field:SerializedName("code_acc")
    var accountNumber: String?,
    @field:SerializedName("account_balance_pen")
    var totalInterestAmount: String?,
    @field:SerializedName("account_balance_vozn")
    var totalAccruedRemuneration: String?,
    @field:SerializedName("pay_date")
    var plannedPaymentDate: String?,
    @field:SerializedName("account_balance_cr_gr")
    var limitRemaining: String?,
    @field:SerializedName("account_balance_01")
    var availableAmount: String?,
    @field:SerializedName("account_balance_001")
    var loanRemainingAmount: String?,
    @field:SerializedName("account_balance_lim")
    var usedRemainingAmount: String?,
    @field:SerializedName("account_balance_lim_pay_debt")
    var usedAmount: String?,
    @field:SerializedName("account_balance_002")
    var remainingAccruedRemuneration: String?,
    @field:SerializedName("account_balance_003")
    var remainingOverdueRemuneration: String?,
    @field:SerializedName("account_balance_004")
    var remainingOverdue: String?,
    @field:SerializedName("account_balance_070")
    var subsidizedRemuneration: String?,
    @field:SerializedName("account_balance_071")
    var subsidizedOverdueRemuneration: String?,
    @field:SerializedName("account_balance_007")
    var overduePrincipalDept: String?,
    @field:SerializedName("account_balance_009")
    var remainingProphesiedRemuneration: String?,
    @field:SerializedName("apr_pcn")
    var guaranteePercent: String?,
    @field:SerializedName("grn_code")
    var guaranteeNumber: String?,
    @field:SerializedName("account_balance_bon_exp")
    var overdueRemuneration: String?,
    @field:SerializedName("account_balance_pen_exp_int")
    var remainingInterest: String?,
    @field:SerializedName("account_balance_pen_int_pbl")
    var guaranteeOverduePenaltyBalance: String?,
    @field:SerializedName("group_clients")
    var clientsGroup: String?,
    @field:SerializedName("pay_date_od")
    var plannedRepaymentDate: String?
) : Serializable {
    companion object {
        /**
         * As a const in the companion this becomes a static field of LoanInformationResponse,
         * where Java serialization looks for the stream version; changing it makes previously
         * serialized instances fail to deserialize with InvalidClassException.
         */
        const val serialVersionUID: Long = 1L
    }
}
