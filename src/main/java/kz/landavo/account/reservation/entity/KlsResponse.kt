/*
 * Extends BaseResponse with the Kls entries from the JSON field loan_param_list.
 */
package kz.landavo.account.reservation.entity

import com.google.gson.annotations.SerializedName

data class KlsResponse(@SerializedName("loan_param_list") val loanParamList: List<Kls>) :
    BaseResponse()
