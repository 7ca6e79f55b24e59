package kz.landavo.cards.data.entity

import com.google.gson.annotations.SerializedName

/** Ответ требования по кредитам */
data class LoanParamsResponse(
    val success: Boolean,
    val reason: String,
    @SerializedName("loan_param_list") val loanParams: List<LoanParam>
)
