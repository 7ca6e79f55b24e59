/*
 * Holds the loan_list array that getLoans returns, alongside the inherited success and reason
 * fields.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class LoanListResponse(
    @SerializedName("loan_list")
    val loans: List<LoanResponse>
) : BaseResponse()
