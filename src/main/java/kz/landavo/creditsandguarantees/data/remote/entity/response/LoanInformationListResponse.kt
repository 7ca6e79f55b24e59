/*
 * Wraps the loan_all_list array that getLoanInformation returns, next to the inherited success and
 * reason fields.
 */
package kz.landavo.creditsandguarantees.data.remote.entity.response

import com.google.gson.annotations.SerializedName

data class LoanInformationListResponse(
    @SerializedName("loan_all_list")
    val loans: List<LoanInformationResponse>
) : BaseResponse()
